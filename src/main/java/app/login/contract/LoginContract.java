/*
 * Login presenter contract that receives its LoginView through ResultCallback result methods.
 */
package app.login.contract;

import app.ui.base.ResultCallback;

public interface LoginContract extends ResultCallback<LoginView> {
}
