/*
 * Loads a route by id through WearableApi and turns the outcome into MapView2 calls: route lists,
 * a fallback to the stored ArcGISMap, or failure screens with an optional code. The other methods
 * pass point, marker, graphic and address requests to the view. Each view call is null-checked, so
 * results that arrive after onEmpty do nothing. Parameters treated as non-null are checked with
 * Intrinsics.checkNotNullParameter, which throws when given null, so the following throw null is
 * never reached.
 */
package app.map.route;

import android.util.Log;

import api.ApiError;
import api.ResultListener;
import api.service.PermissionApi;
import api.service.ServiceEndpoint;
import api.service.ServiceList;

import com.crashlytics.android.Crashlytics;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Graphic;

import app.di.ComponentProvider;
import app.history.api.WearableApi;
import app.activity.response.IdRequest;
import app.activity.response.RouteResponse;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.trend.ui.ApiErrorBody;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class MapPresenterImpl implements MapPresenter {
    
    /**
     * Attached by attachView and cleared by onEmpty.
     */
    public MapView2 view;
    public WearableApi repository;
    public AppConfigRepository sessionStore;
    public final Checkable networkChecker;
    /**
     * Null until setArcMap runs. loadRoute shows it again when a successful response carries no
     * routes.
     */
    public ArcGISMap arcMap;
    
    /**
     * Collaborators come from the provider; the view and the map arrive later through attachView
     * and setArcMap.
     */
    public MapPresenterImpl(ComponentProvider repo) {
        repository = repo.createHistoryRepository();
        sessionStore = repo.getAppConfigRepository();
        networkChecker = repo.createNetworkChecker();
    }
    
    /**
     * Each resume hides the map on the attached view.
     */
    @Override
    public void onResume() {
        if (view != null) {
            view.hideMap();
        }
    }
    
    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void onRouteSelected(final String totalDist, final String start, final String mid, final String end, final String startLat, final String startLong,
                                final String midLat, final String midLon, final String endLat,
                                final String endLon) {
        if (view != null) {
            view.showRouteDetails(totalDist, start, mid, end, startLat, startLong, midLat, midLon, endLat, endLon);
        }
    }

    @Override
    public void attachView(MapView2 view) {
        // A null view never gets stored.
        if (view != null) {
            this.view = view;
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    /**
     * Returns the view's graphic for dist along pointOfDis, or null while no view is attached. A
     * null polyline throws.
     */
    @Override
    public Graphic findMidGraphic(double dist, Polyline pointOfDis) {
        if (pointOfDis != null) {
            return view != null ? view.getMidGraphic(dist, pointOfDis) : null;
        } else {
            Intrinsics.checkNotNullParameter(null, "pointOfDis");
            throw null;
        }

    }

    /**
     * The previous route is cleared before the network check. Without a network connection the
     * view gets showMessage with the route id, and a null routeId shows showRouteError without any
     * request.
     */
    @Override
    public void loadRoute(final String routeId) {
        if (view != null) {
            view.clearRoute();
        }

        if (view != null) {
            view.hideProgress();
        }

        if (networkChecker.check()) {
            AppConfig appconfig = sessionStore.loadAppConfig();
            String token = String.valueOf(appconfig != null ? appconfig.token : null);

            if (routeId != null) {
                IdRequest requestRoute = new IdRequest(routeId);

                // On a failed call the loading state is hidden and the failure is reported for
                // routeId with a null code.
                repository.getRoute(token, requestRoute, (error, requestRoute2) -> {
                    if (error != null) {
                        if (requestRoute2 == null) {
                            Intrinsics.checkNotNullParameter(null, "requestRoute");
                            throw null;
                        }

                        if (view != null) {
                            view.hideLoading();
                        }

                        if (view != null) {
                            view.showRouteFailure(routeId, null);
                        }

                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.checkNotNullParameter(null, "error");
                        throw null;
                    }
                }, (response, requestRoute2) -> {
                    if (response != null) {
                        if (requestRoute2 == null) {
                            Intrinsics.checkNotNullParameter(null, "requestRoute");
                            throw null;
                        }

                        try {
                            if (response.isSuccessful()) {
                                if (view != null) {
                                    view.hideLoading();
                                }

                                if (view != null) {
                                    view.startRouteAnimation();
                                }

                                RouteResponse routes = (RouteResponse) response.body();

                                // A null body or a null routes list falls back to showing the
                                // stored arcMap.
                                if ((routes != null ? routes.routes : null) != null) {
                                    ArrayList<RouteResponse.Route2> route = routes.routes;

                                    if (view != null) {
                                        view.showRoutes(route);
                                    }
                                } else {
                                    if (view != null) {
                                        view.showMap(arcMap);
                                    }
                                }
                            } else {
                                if (view != null) {
                                    view.hideLoading();
                                }

                                final int errorCode = response.code();

                                // For non-401 errors: a parsed body with backendError true gives
                                // code "2", and no parsable body gives "1". A parsed body without
                                // backendError true shows no failure.
                                if (errorCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                                    final ResponseBody errorBody = response.errorBody();
                                    final ApiErrorBody errorMessage = errorBody != null ? AppUtils.toApiErrorObject(errorBody) : null;

                                    if (errorMessage != null) {
                                        if (Intrinsics.areEqual(errorMessage.backendError, Boolean.TRUE)) {
                                            if (view != null) {
                                                view.showRouteFailure(routeId, "2");
                                            }
                                        }
                                    } else {
                                        if (view != null) {
                                            view.showRouteFailure(routeId, "1");
                                        }
                                    }
                                } else {
                                    // A 401 response shows the loading state instead of a failure.
                                    if (view != null) {
                                        view.showLoading();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response is logged and shown as a
                            // general route error.
                            Crashlytics.logException(e);

                            if (view != null) {
                                view.hideLoading();
                            }

                            if (view != null) {
                                view.showRouteError();
                            }
                        }

                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.checkNotNullParameter(null, "response");
                        throw null;
                    }
                });
            } else {
                if (view != null) {
                    view.hideLoading();
                }

                if (view != null) {
                    view.showRouteError();
                }
            }

        } else {
            if (view != null) {
                view.hideLoading();
            }

            if (view != null) {
                view.showMessage(routeId);
            }
        }
    }

    /**
     * Two or more points show all the markers, exactly one shows a single point marker, and an
     * empty collection shows nothing. For example, a size of 3 leads to showMarkers.
     */
    @Override
    public void onPointsWithMarkers(PointCollection point, ArrayList<Graphic> pointMarker) {
        if (point != null) {
            if (pointMarker != null) {
                if (point.size() > 1) {
                    if (view != null) {
                        view.showMarkers(point, pointMarker);
                    }
                } else if (point.size() == 1) {
                    if (view != null) {
                        view.showPointMarker(point);
                    }
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "pointMarker");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "point");
            throw null;
        }
    }


    /**
     * Asks PermissionApi for the service list before asking the view for the point's address.
     */
    @Override
    public void reverseGeocode(final PointCollection point) {
        if (point != null) {
            PermissionApi.requestPermission(new ResultListener() {
                @Override
                public void onResult(ApiError result) {
                    // The result arrives as an ApiError and is cast to ServiceList; a null result
                    // throws.
                    ServiceList serviceList = (ServiceList) result;

                    if (serviceList != null) {
                        AppConfig appconfig = sessionStore.loadAppConfig();

                        // the third service entry holds the map endpoints; the app language picks one
                        ServiceEndpoint endPoint = Intrinsics.areEqual((Object) (appconfig != null ? appconfig.language : null), (Object) "en") ? serviceList.services[2].externalEndpoint : serviceList.services[2].localEndpoint;

                        if (view != null) {
                            view.showAddress(point, endPoint);
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(null, "result");
                        throw null;
                    }
                }

                // Errors are only logged and sent to Crashlytics; the view is not told.
                @Override
                public void onError(String errorMessage, int errorCode) {
                    if (errorMessage != null) {
                        Log.e("MapViewPresenter", "onError: " + errorMessage);
                        Crashlytics.logException(new Throwable(errorMessage));
                    } else {
                        Intrinsics.checkNotNullParameter(null, "errorMessage");
                        throw null;
                    }
                }
            });
        } else {
            Intrinsics.checkNotNullParameter(null, "point");
            throw null;
        }
    }

    /**
     * Returns a graphic from the view for dist along pointOfDis, or null when detached. A null
     * polyline throws.
     */
    @Override
    public Graphic findEndGraphic(double dist, Polyline pointOfDis) {
        if (pointOfDis != null) {
            return view != null ? view.getStartGraphic(dist, pointOfDis) : null;
        } else {
            Intrinsics.checkNotNullParameter(null, "pointOfDis");
            throw null;
        }
    }

    /**
     * One point shows the start marker, and more than one shows the end marker. For example, a
     * second tap giving size 2 places the end marker; an empty collection changes nothing.
     */
    @Override
    public void onPointSelected(final PointCollection point) {
        if (point != null) {
            if (point.size() > 1) {
                if (view != null) {
                    view.showEndMarker(point);
                }
            } else if (point.size() == 1) {
                if (view != null) {
                    view.showStartMarker(point);
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "point");
            throw null;
        }
    }

    /**
     * The map is kept for the loadRoute fallback and shown right away if a view is attached.
     */
    @Override
    public void setArcMap(final ArcGISMap arcGISMap) {
        if (arcGISMap != null) {
            arcMap = arcGISMap;

            if (view != null) {
                view.showMap(arcMap);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "arcGISMap");
            throw null;
        }
    }

    /**
     * Returns a graphic from the view, or null when detached. A null polyline throws.
     */
    @Override
    public Graphic findStartGraphic(double dist, Polyline pointOfDis) {
        if (pointOfDis != null) {
            return view != null ? view.getEndGraphic(dist, pointOfDis) : null;
        } else {
            Intrinsics.checkNotNullParameter(null, "pointOfDis");
            throw null;
        }
    }

    /**
     * Clears the stored session through AppUtils.logout, then removes all graphics from the map.
     */
    @Override
    public void reset() {
        AppUtils.logout(sessionStore);

        if (view != null) {
            view.clearGraphics();
        }
    }
}
