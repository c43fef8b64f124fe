package com.telrelix.tmt.SmartHealth.repo.myday.model.nodata

// The "no data" cards of My Day: HealthPresenterImpl fills the empty slots with these model classes.
typealias StepNoData = app.model.sample.TextBox
typealias CaloriesNoData = app.model.sample.EmptyTypeB
typealias HeartRateNoData = app.model.sample.EmptyTypeC
typealias StressNoData = app.model.sample.EmptyTypeF
typealias SleepNoData = app.model.sample.EmptyTypeD
typealias BmiEmpty = app.model.sample.Measurement
