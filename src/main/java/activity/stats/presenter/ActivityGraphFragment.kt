package activity.stats.presenter

import app.activities.data.ActivityData
import app.activity.adapter.item.AllActivitiesItem
import app.heartrate.history.ui.HistoryHeartRateItem
import app.history.calories.HistoryCaloriesItem
import app.history.graph.HistoryItem
import app.history.graph2.HistoryStressItem
import app.history.steps.HistoryStepsItem

/**
 * Each handler's action depends only on the id it was built with. The item and position passed on
 * each call are ignored.
 */
class ActivityGraphFragment {
    // id selects which presenter action this item callback triggers
    private class AllActivitiesItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<AllActivitiesItem, Int, Unit> {
        /**
         * The presenter is read from host on every call, so the one current at click time is used.
         */
        override fun invoke(
            allActivitiesItem: AllActivitiesItem,
            position: Int
        ) {
            // This handler takes ids 0 to 5, with quarter at 2, month at 3 and year at 4, unlike
            // the four-id handlers below. Any other id throws NullPointerException when the
            // callback runs, not when the handler is built.
            when (id) {
                0 -> host.allActivitiesPresenter.showDay()
                1 -> host.allActivitiesPresenter.showWeek()
                2 -> host.allActivitiesPresenter.showQuarter()
                3 -> host.allActivitiesPresenter.showMonth()
                4 -> host.allActivitiesPresenter.showYear()
                5 -> host.allActivitiesPresenter.showAllTime()
                else -> throw NullPointerException()
            }
        }
    }

    private class HistoryCaloriesItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<HistoryCaloriesItem, Int, Unit> {
        override fun invoke(
            historyStepsItem: HistoryCaloriesItem,
            position: Int
        ) {
            when (id) {
                0 -> host.historyCaloriesPresenter.showDay()
                1 -> host.historyCaloriesPresenter.showWeek()
                2 -> host.historyCaloriesPresenter.showMonth()
                3 -> host.historyCaloriesPresenter.showYear()
                else -> throw NullPointerException()
            }
        }
    }

    private class HistoryStepsItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<HistoryStepsItem, Int, Unit> {
        override fun invoke(
            historyStepsItem: HistoryStepsItem,
            position: Int
        ) {
            // 0 is week here and day comes last at 3. The same id therefore selects a different
            // range than in the calories, heart rate, stress and weight handlers.
            when (id) {
                0 -> host.historyStepsPresenter.showWeek()
                1 -> host.historyStepsPresenter.showMonth()
                2 -> host.historyStepsPresenter.showYear()
                3 -> host.historyStepsPresenter.showDay()
                else -> throw NullPointerException()
            }
        }
    }

    private class HistoryHeartRateItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<HistoryHeartRateItem, Int, Unit> {
        override fun invoke(
            historyStepsItem: HistoryHeartRateItem,
            position: Int
        ) {
            when (id) {
                0 -> host.historyHeartRatePresenter.showDay()
                1 -> host.historyHeartRatePresenter.showWeek()
                2 -> host.historyHeartRatePresenter.showMonth()
                3 -> host.historyHeartRatePresenter.showYear()
                else -> throw NullPointerException()
            }
        }
    }

    private class HistoryStressItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<HistoryStressItem, Int, Unit> {
        override fun invoke(
            historyStepsItem: HistoryStressItem,
            position: Int
        ) {
            when (id) {
                0 -> host.historyStressPresenter.showDay()
                1 -> host.historyStressPresenter.showWeek()
                2 -> host.historyStressPresenter.showMonth()
                3 -> host.historyStressPresenter.showYear()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Takes ActivityData items, though like the other handlers it never reads them.
     */
    private class HistoryWeightItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<ActivityData, Int, Unit> {
        override fun invoke(
            historyStepsItem: ActivityData,
            position: Int
        ) {
            when (id) {
                0 -> host.historyWeightPresenter.showDay()
                1 -> host.historyWeightPresenter.showWeek()
                2 -> host.historyWeightPresenter.showMonth()
                3 -> host.historyWeightPresenter.showYear()
                else -> throw NullPointerException()
            }
        }
    }

    private class HistorySleepItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<HistoryItem, Int, Unit> {
        override fun invoke(
            historyStepsItem: HistoryItem,
            position: Int
        ) {
            // Only two ids exist here: 0 is month and 1 is year. Ids 2 and 3, which are valid in
            // the other handlers, throw here.
            when (id) {
                0 -> host.historySleepPresenter.showMonth()
                1 -> host.historySleepPresenter.showYear()
                else -> throw NullPointerException()
            }
        }
    }
}
