/*
 * Drives the challenge list screen's trend and group filters and its date-range heading. After
 * attachView, loadFilters picks the saved trend, or else the first one, and selectTrend saves it
 * and calls showDateRange. It then requests groups, and the response callback builds the group
 * list, picks the saved group or else the first, and re-enables the trend filter when groups
 * exist. Choices are written into the AppConfig loaded at construction and saved through the
 * repository, while showDateRange reloads config to read them back. Each view call is
 * null-checked, so nothing reaches the screen after onEmpty.
 */
package app.challenge.presenter;

import kotlin.jvm.internal.Intrinsics;
import app.di.ComponentProvider;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.challenge.remote.TeamApi;
import app.challenge.model.Groups;
import app.dialog.ItemSelectDialog;
import app.dialog.ItemSelectDialog2;
import app.trend.ui.ApiErrorBody;
import app.trend.ui.SelectedTrend;
import app.util2.AppUtils;

import com.telrelix.tmt.CDGMyMove.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;
import java.net.HttpURLConnection;

public final class TrendsPresenter implements ChallengeListPresenter {

    /**
     * Set by attachView and cleared by onEmpty; callbacks that arrive after onEmpty still change
     * fields and config but not the screen.
     */
    public ChallengeListView view;

    /**
     * Within this class set only in loadFilters, to the trend whose id equals the saved
     * challengeTrend, or null when none does; selectTrend does not update it.
     */
    public ItemSelectDialog2.ItemSelectOption selectedTrend;

    /**
     * Within this class set only by the group response, to the item whose id equals the saved
     * challengeGroup, or null when none does.
     */
    public ItemSelectDialog.SelectItem selectedGroup;

    /**
     * Taken once from the tab provider; selectTrend recolours these same objects in place to mark
     * the chosen one.
     */
    public ArrayList<ItemSelectDialog2.ItemSelectOption> trends;

    /**
     * Empty until a successful response replaces it, so openGroupFilter before then shows an empty
     * dialog.
     */
    public ArrayList<ItemSelectDialog.SelectItem> groups;

    public final TeamApi teamApi;

    public final AppConfigRepository configRepository;

    /**
     * Loaded once; selectTrend and selectGroup write into this object and save it, and with a null
     * config they throw after the view has already updated.
     */
    public final AppConfig config;

    public String beginDate;

    /**
     * A null repo is rejected with an exception before any field is set.
     */
    public TrendsPresenter(ComponentProvider repo) {
        if (repo == null) {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        }
        this.trends = repo.createTabProvider().getTabs();
        this.groups = new ArrayList<>();
        this.teamApi = repo.createChallengeApi();
        this.configRepository = repo.getAppConfigRepository();
        this.config = this.configRepository.loadAppConfig();
        // Empty until showDateRange is called. selectTrend passes this value on unchanged.
        this.beginDate = "";
    }

    @Override
    public void openTrendFilter() {
        ChallengeListView trendsView = this.view;
        if (trendsView != null) {
            trendsView.showTrendDialog(this.trends);
        }
    }

    @Override
    public void openGroupFilter() {
        ChallengeListView trendsView = this.view;
        if (trendsView != null) {
            trendsView.showGroupDialog(this.groups);
        }
    }

    /**
     * Needs attachView first for the spinner, trend name and date range to appear; selection and
     * saving happen either way.
     */
    @Override
    public void loadFilters() {
        ChallengeListView trendsView = this.view;
        if (trendsView != null) {
            trendsView.showLoading();
        }
        AppConfig appConfig = this.config;
        ItemSelectDialog2.ItemSelectOption match = null;
        // A null config gives a null trendId, and areEqual then matches only an option whose id is
        // also null.
        Integer trendId = appConfig != null ? appConfig.challengeTrend : null;
        Iterator<ItemSelectDialog2.ItemSelectOption> iterator = this.trends.iterator();
        while (iterator.hasNext()) {
            ItemSelectDialog2.ItemSelectOption option = iterator.next();
            if (Intrinsics.areEqual(option.id, trendId)) {
                match = option;
                break;
            }
        }
        this.selectedTrend = match;
        if (match != null) {
            // Rewrites challengeTrend and shows the range for the current beginDate, which is
            // empty on first load.
            selectTrend(match);
        } else {
            // With no saved match the first trend is used and selectedTrend stays null; trends
            // must be non-empty, as get(0) throws otherwise.
            Object first = this.trends.get(0);
            Intrinsics.checkExpressionValueIsNotNull(first, "trends[0]");
            selectTrend((ItemSelectDialog2.ItemSelectOption) first);
        }
        // disableTrendFilter runs before groups are requested, so the trend filter stays disabled
        // while groups are still loading.
        ChallengeListView trendsView2 = this.view;
        if (trendsView2 != null) {
            trendsView2.disableTrendFilter();
        }

        // Called when the group request fails.
        final class OnFailure extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The throwable's contents are not used; the trend filter stays disabled because
                // enableTrendFilter runs only on a successful response with groups.
                if ((Throwable) o == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                ChallengeListView view1 = TrendsPresenter.this.view;
                if (view1 != null) {
                    view1.enableRefresh();
                }
                ChallengeListView view2 = TrendsPresenter.this.view;
                if (view2 != null) {
                    view2.hideLoading();
                }
                ChallengeListView view3 = TrendsPresenter.this.view;
                if (view3 != null) {
                    view3.showError(null);
                }
                return Unit.INSTANCE;
            }

            public OnFailure() {
                super(1);
            }
        }

        // Called with the group request's response.
        final class OnResponse extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Response response = (Response) o;
                if (response == null) {
                    Intrinsics.checkNotNullParameter(null, "response");
                    throw null;
                }
                try {
                    // Success path. An empty or null body leaves groups empty. In that case
                    // selection is skipped, but disableRefresh and hideLoading still run.
                    if (response.isSuccessful()) {
                        // The list is cast unchecked; an element that is not Groups throws when
                        // cast in the loop, and the catch below reports an unexpected error.
                        List body = (List) response.body();
                        ArrayList<ItemSelectDialog.SelectItem> list = new ArrayList<>();
                        if (body != null && !body.isEmpty()) {
                            for (Groups group : (List<Groups>) body) {
                                // Thai names only when the cached config's language is exactly
                                // "th"; any other value, or a null config, uses the English name.
                                // Each item's id is userGroupId, which selectGroup saves as
                                // challengeGroup.
                                String name = config != null && "th".equals(config.language) ? group.groupNameTh : group.groupNameEn;
                                list.add(new ItemSelectDialog.SelectItem(name, null, R.color.color_black,
                                        Integer.valueOf(group.userGroupId)));
                            }
                        }
                        // groups is replaced rather than filled in place, so a list handed to the
                        // view earlier by openGroupFilter is not this one.
                        TrendsPresenter.this.groups = list;
                        Collection loadedGroups = TrendsPresenter.this.groups;
                        if (loadedGroups != null && !loadedGroups.isEmpty()) {
                            // The saved group id is read through a fresh loadAppConfig call, not
                            // the cached config field.
                            AppConfig savedConfig = TrendsPresenter.this.configRepository.loadAppConfig();
                            Integer groupId = savedConfig != null ? savedConfig.challengeGroup : null;
                            ItemSelectDialog.SelectItem groupMatch = null;
                            Iterator<ItemSelectDialog.SelectItem> groupIterator = TrendsPresenter.this.groups.iterator();
                            while (groupIterator.hasNext()) {
                                ItemSelectDialog.SelectItem item = groupIterator.next();
                                if (Intrinsics.areEqual(item.id, groupId)) {
                                    groupMatch = item;
                                    break;
                                }
                            }
                            TrendsPresenter.this.selectedGroup = groupMatch;
                            ItemSelectDialog.SelectItem group = TrendsPresenter.this.selectedGroup;
                            if (group != null) {
                                TrendsPresenter.this.selectGroup(group);
                            } else {
                                // groups is non-empty here because of the check above, so get(0)
                                // cannot fail; selectedGroup stays null in this fallback.
                                Object first = TrendsPresenter.this.groups.get(0);
                                Intrinsics.checkExpressionValueIsNotNull(first, "groups[0]");
                                TrendsPresenter.this.selectGroup((ItemSelectDialog.SelectItem) first);
                            }
                            // Filters and the date pager appear only when at least one group
                            // exists.
                            ChallengeListView view3 = TrendsPresenter.this.view;
                            if (view3 != null) {
                                view3.enableTrendFilter();
                            }
                            ChallengeListView view4 = TrendsPresenter.this.view;
                            if (view4 != null) {
                                view4.showGroupFilter();
                            }
                            ChallengeListView view5 = TrendsPresenter.this.view;
                            if (view5 != null) {
                                view5.showDatePager();
                            }
                        }
                        ChallengeListView view1 = TrendsPresenter.this.view;
                        if (view1 != null) {
                            view1.disableRefresh();
                        }
                        ChallengeListView view2 = TrendsPresenter.this.view;
                        if (view2 != null) {
                            view2.hideLoading();
                        }
                    } else {
                        // Any status outside 200 to 299 re-enables refresh and hides loading
                        // before the code is examined.
                        ChallengeListView view1 = TrendsPresenter.this.view;
                        if (view1 != null) {
                            view1.enableRefresh();
                        }
                        ChallengeListView view3 = TrendsPresenter.this.view;
                        if (view3 != null) {
                            view3.hideLoading();
                        }
                        // On 401 the view gets showSessionExpired and the session is cleared. Other
                        // values go through the error body: "2" is shown only when backendError is
                        // true, and "1" when no body could be parsed.
                        if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                            ApiErrorBody errorBody = null;
                            ResponseBody rawErrorBody = response.errorBody();
                            if (rawErrorBody != null) {
                                errorBody = AppUtils.parseErrorBody(rawErrorBody);
                            }
                            if (errorBody != null) {
                                // With backendError false or null no message is shown; the user
                                // sees only the hidden spinner and enabled refresh.
                                if (Intrinsics.areEqual(errorBody.backendError, Boolean.valueOf(true))) {
                                    ChallengeListView view2 = TrendsPresenter.this.view;
                                    if (view2 != null) {
                                        view2.showError("2");
                                    }
                                }
                            } else {
                                ChallengeListView view2 = TrendsPresenter.this.view;
                                if (view2 != null) {
                                    view2.showError("1");
                                }
                            }
                        } else {
                            ChallengeListView view2 = TrendsPresenter.this.view;
                            if (view2 != null) {
                                view2.showSessionExpired();
                            }
                            // Runs after the view is told, with the presenter's configRepository
                            // passed in.
                            AppUtils.clearSession(TrendsPresenter.this.configRepository);
                        }
                    }
                } catch (Exception exception) {
                    // Any exception from either branch lands here, including one thrown by
                    // selectGroup's save or by a view method.
                    ChallengeListView view1 = TrendsPresenter.this.view;
                    if (view1 != null) {
                        view1.enableRefresh();
                    }
                    ChallengeListView view2 = TrendsPresenter.this.view;
                    if (view2 != null) {
                        view2.hideLoading();
                    }
                    exception.printStackTrace();
                    ChallengeListView view3 = TrendsPresenter.this.view;
                    if (view3 != null) {
                        view3.showUnexpectedError();
                    }
                }
                return Unit.INSTANCE;
            }

            public OnResponse() {
                super(1);
            }
        }

        // The request is issued last, after the trend is chosen and the trend filter disabled;
        // TeamApi decides when, and on which thread, OnFailure or OnResponse runs.
        this.teamApi.requestGroups(new OnFailure(), new OnResponse());
    }

    /**
     * Drops the view reference so later callbacks skip all view updates.
     */
    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void selectGroup(ItemSelectDialog.SelectItem group) {
        // A null group is rejected with an exception before the title or colours change.
        if (group == null) {
            Intrinsics.checkNotNullParameter(null, "group");
            throw null;
        }
        ChallengeListView trendsView = this.view;
        if (trendsView != null) {
            String name = group.text;
            // A group with null text shows an empty title.
            trendsView.showTitle(name == null ? "" : name);
        }
        // Highlight is matched by text, not id: choosing "A" among "A", "A", "B" marks both "A"
        // items selected and "B" black.
        for (ItemSelectDialog.SelectItem item : this.groups) {
            if (Intrinsics.areEqual((Object) item.text, (Object) group.text)) {
                item.color = R.color.color_item_selected;
            } else {
                item.color = R.color.color_black;
            }
        }
        AppConfigRepository appConfigRepository = this.configRepository;
        AppConfig appConfig = this.config;
        if (appConfig != null) {
            appConfig.challengeGroup = group.id;
        }
        // When config is null, the title and colours have already changed before throwNpe raises,
        // and nothing is saved.
        if (appConfig == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        appConfigRepository.saveAppConfig(appConfig);
    }

    @Override
    public void attachView(ChallengeListView view) {
        ChallengeListView trendsView = view;
        // A null view is rejected; detaching goes through onEmpty instead.
        if (trendsView == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        this.view = trendsView;
    }

    @Override
    public void selectTrend(ItemSelectDialog2.ItemSelectOption trend) {
        if (trend == null) {
            Intrinsics.checkNotNullParameter(null, "trend");
            throw null;
        }
        ChallengeListView trendsView = this.view;
        if (trendsView != null) {
            Integer textRes = trend.textId;
            // A trend without textId shows R.string.empty_space as its name.
            trendsView.showTrendName(textRes != null ? textRes.intValue() : R.string.empty_space);
        }
        for (ItemSelectDialog2.ItemSelectOption option : this.trends) {
            // Highlight is matched by textId, so options sharing a textId, or all having a null
            // one, are marked together.
            if (Intrinsics.areEqual(option.textId, trend.textId)) {
                option.color = R.color.color_item_selected;
            } else {
                option.color = R.color.color_black;
            }
        }
        AppConfigRepository appConfigRepository = this.configRepository;
        AppConfig appConfig = this.config;
        if (appConfig != null) {
            appConfig.challengeTrend = trend.id;
        }
        if (appConfig == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Saved before showDateRange, which reads trendId back through configRepository.loadAppConfig()
        // to compute the range.
        appConfigRepository.saveAppConfig(appConfig);
        // Reuses the stored beginDate, so changing trend keeps the page's date and only recomputes
        // the range for the new trend.
        showDateRange(this.beginDate);
    }

    @Override
    public void showDateRange(String beginDate) {
        if (beginDate == null) {
            Intrinsics.checkNotNullParameter(null, "beginDate");
            throw null;
        }
        // Stored first, so a later selectTrend reuses this date even when this call throws below.
        this.beginDate = beginDate;
        // Config is loaded twice, for trend and for language; a null config gives null for each,
        // and a null language takes the non-English branch.
        AppConfig trendConfig = this.configRepository.loadAppConfig();
        Integer trendId = trendConfig != null ? trendConfig.challengeTrend : null;
        AppConfig languageConfig = this.configRepository.loadAppConfig();
        String language = languageConfig != null ? languageConfig.language : null;
        SelectedTrend range = AppUtils.getDateRange(trendId, this.beginDate);
        String start = range.startDate;
        Date startDate;
        if (start != null) {
            startDate = AppUtils.parseDate(start);
        } else {
            startDate = null;
        }
        // A range with a missing or unparsable start or end makes throwNpe raise, and the view is
        // not updated.
        if (startDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String end = range.endDate;
        Date endDate;
        if (end != null) {
            endDate = AppUtils.parseDate(end);
        } else {
            endDate = null;
        }
        if (endDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String startText;
        String endText;
        // Example, start 3 March and end 9 March with an English default locale: "en" gives "Mar
        // 3" and "9", any other language gives "3" and "9 Mar". Ranges crossing months use the
        // AppUtils formatters for both ends.
        if (Intrinsics.areEqual((Object) language, (Object) "en")) {
            if (!AppUtils.isSameMonth(startDate, endDate)) {
                startText = AppUtils.formatEnglishDate(startDate);
                endText = AppUtils.formatEnglishDate(endDate);
            } else {
                // Month names follow the device default locale, not the saved language.
                Locale locale = Locale.getDefault();
                startText = new SimpleDateFormat("MMM d", locale).format(startDate);
                Locale locale2 = Locale.getDefault();
                endText = new SimpleDateFormat("d", locale2).format(endDate);
            }
        } else if (!AppUtils.isSameMonth(startDate, endDate)) {
            startText = AppUtils.formatLocalDate(startDate);
            endText = AppUtils.formatLocalDate(endDate);
        } else {
            Locale locale = Locale.getDefault();
            startText = new SimpleDateFormat("d", locale).format(startDate);
            Locale locale2 = Locale.getDefault();
            endText = new SimpleDateFormat("d MMM", locale2).format(endDate);
        }
        ChallengeListView trendsView = this.view;
        if (trendsView != null) {
            trendsView.showTitleAndSubtitle(startText, endText);
        }
    }
}
