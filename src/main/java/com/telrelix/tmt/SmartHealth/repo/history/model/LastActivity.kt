package com.telrelix.tmt.SmartHealth.repo.history.model

// The last-activity card of My Day (slot 5 of HealthPresenterImpl's list).
typealias LastActivity = app.activity.response.PlaceholderModel
