package app.jalrevex;

import app.api.model.Device;
import app.strava.connect.ConnectStravaRequest;

/**
 * Called when the Strava link request fails outright. It opens the connection details of the same
 * device.
 */
public final class StravaLinkRequestErrorHandler extends w.r.c.j implements w.r.b.c {
    public final TrackerPresenter presenter;
    public final Device session;

    @Override
    public Object a(Object errorArg, Object requestArg) {
        Throwable error = (Throwable) errorArg;
        ConnectStravaRequest connectStravaRequest = (ConnectStravaRequest) requestArg;
        // Null arguments end the call with the throw below.
        if (error == null) {
            w.r.c.i.a("error");
            throw null;
        } else if (connectStravaRequest == null) {
            w.r.c.i.a("request");
            throw null;
        } else {
            ConnectionView connectionView = this.presenter.view;
            if (connectionView != null) {
                connectionView.openConnectionDetails(this.session);
            }
        }
        return w.l.a;
    }

    public StravaLinkRequestErrorHandler(TrackerPresenter trackerPresenter, Device device) {
        super(2);
        this.presenter = trackerPresenter;
        this.session = device;
    }
}
