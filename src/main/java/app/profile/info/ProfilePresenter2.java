/*
 * Presenter for the profile info screen: it fetches the user's profile through ApiService and
 * splits the body into a UniqInfo and a GeneralInfo for the view. It also uploads a new profile
 * photo. onResult attaches the view and onEmpty clears it; the network callbacks re-read the field
 * and skip view calls when it is null, so late responses only update the cached profile. A photo
 * moves from onPhotoClicked through onPhotoOptionSelected, the camera or storage callbacks and
 * onImageUriReceived to onImageSelected, which uploads it and reloads the profile on success.
 */
package app.profile.info;

import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;

import app.api.ApiService;
import app.api.model.ImageUpload;
import app.api.model.UserProfileRequest;
import app.api.model.UserProfileResponse;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.dialog.ItemSelectDialog2.ItemSelectOption;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ProfilePresenter2 implements ProfilePresenter {

  /**
   * Null while no screen is attached; onResult sets it and onEmpty clears it.
   */
  public ProfileView view;
  public AppConfigRepository session;
    public ApiService profileRepository;
  /**
   * userInfoDetails and userInfo hold the last successfully loaded profile and stay null until the
   * first success, which keeps onEditProfileClicked from doing anything before then.
   */
  public UserProfileResponse.GeneralInfo userInfoDetails;
  public final Checkable networkMonitor;
  public UserProfileResponse.UniqInfo userInfo;

  /**
   * Takes the API service, config repository and network checker from the ComponentProvider once,
   * at construction.
   */
  public ProfilePresenter2(ComponentProvider repo) {
      this.profileRepository = repo.createProfileRepository();
      session = repo.getAppConfigRepository();
    networkMonitor = repo.createNetworkChecker();

  }

  @Override
  public void onResult(ProfileView view) {
    this.view = view;
  }

  @Override
  public void onEmpty() {
    view = null;
  }

  /**
   * Shows the refresh indicator, then sends a profile request when the network check passes, or
   * shows the no-internet dialog otherwise. Token and uid come from the stored config; when that
   * config is null, String.valueOf turns the missing value into the text "null" instead of
   * failing.
   */
  @Override
  public void loadProfile() {
    final ProfileView view = this.view;
    if (view != null) {
      view.showRefreshing();
    }

    if (networkMonitor.check()) {
        AppConfig appConfig = session.loadAppConfig();
        String token = String.valueOf(appConfig != null ? appConfig.token : null);
        AppConfig appConfig1 = session.loadAppConfig();
        UserProfileRequest requestedUserProfile = new UserProfileRequest(String.valueOf(appConfig1 != null ? appConfig1.uid : null));
        // Read before sending, so the company name language is the one set at request time, not at
        // response time.
        AppConfig appConfig2 = session.loadAppConfig();
        profileRepository.sendRequest(token,
            requestedUserProfile,
        new Function2<Throwable, UserProfileRequest, Unit>() {
          @Override
          public Unit invoke(Throwable error, UserProfileRequest requestedUserProfile) {
              // Re-reads the field instead of the local captured above, so a view detached while
              // the request was in flight gets no calls.
              ProfileView vw = ProfilePresenter2.this.view;
              if (vw != null) {
                vw.hideRefreshing();
                // A null message marks a failed request, as opposed to the "1" and "2" codes sent
                // for server error responses.
                vw.showServerError(null);
              }

            return Unit.INSTANCE;
          }
        },
        new Function2<Response, UserProfileRequest, Unit>() {
          @Override
          public Unit invoke(Response response, UserProfileRequest requestedUserProfile) {
              ProfileView vw = ProfilePresenter2.this.view;
            try {
              if (response.isSuccessful()) {
                if (vw != null) {
                  vw.hideRefreshing();
                }

                  UserProfileResponse data = (UserProfileResponse) response.body();

                ArrayList<Object> data2 = new ArrayList<>();

                String compName = null;

                // Only the exact value "en" picks compNameEn; any other language, or a missing
                // config, falls back to compNameTh.
                if ("en".equals(appConfig2 != null ? appConfig2.language : null)
                    ) {
                  compName = (data != null ? data.compNameEn : null);
                } else {
                  compName = (data != null ? data.compNameTh : null);
                }

                  // Cached so that onEditProfileClicked can pass the loaded values to the edit
                  // screen.
                  userInfo = new UserProfileResponse.UniqInfo(data != null ? data.firstName : null,
                          data != null ? data.lastName : null,
                          data != null ? data.profilePath : null,
                          data != null ? data.userName : null,
                          compName,
                          data != null ? data.userTyperId : null);
                // Every field falls back to null when the body is null, so an empty success still
                // yields two non-null holders full of nulls.
                userInfoDetails =
                        new UserProfileResponse.GeneralInfo(data != null ? data.email : null,
                                data != null ? data.gender : null,
                                data != null ? data.dateOfBirth : null,
                                data != null ? data.age : null,
                                data != null ? data.phone : null,
                                data != null ? data.address : null,
                                data != null ? data.medications : null,
                                data != null ? data.medicalConditions : null,
                                data != null ? data.weight : null,
                                data != null ? data.height : null,
                                data != null ? data.bloodType : null,
                                data != null ? data.rhType : null,
                                data != null ? data.contactName : null,
                                data != null ? data.contactRelation : null,
                                data != null ? data.contactNo : null,
                                data != null ? data.contactEmail : null,
                                data != null ? data.allergiesAndReaction : null);
                // Passed as a two-item list, the UniqInfo first and the GeneralInfo second.
                data2.add(userInfo);
                data2.add(userInfoDetails);
                if (vw != null) {
                    vw.showProfileItems(data2);
                }
              } else {
                if (vw != null) {
                  vw.hideRefreshing();
                }
                // A 401 goes to the session expired prompt instead of any server error message.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                  if (vw != null) {
                    vw.showSessionExpired();
                  }
                } else {
                    ResponseBody apiError = response.errorBody();

                    ApiErrorBody errorObject = null;
                  if (apiError != null) {
                    errorObject = AppUtils.toApiErrorObject(apiError);
                  }
                  // There are three outcomes: a parsed object with backendError true shows code
                  // "2", and no error object at all shows code "1". A parsed object whose
                  // backendError is false or null shows nothing.
                  if (errorObject != null) {
                    if (Boolean.TRUE.equals(errorObject.backendError)) {
                      if (vw != null) {
                        vw.showServerError("2");
                      }
                    }
                  } else {
                    if (vw != null) {
                      vw.showServerError("1");
                    }
                  }
                }
              }
            } catch (Exception e) {
              // Any exception while handling the response, such as a failed cast of the body, is
              // logged to Crashlytics and shown as an unexpected error.
              Crashlytics.logException(e);
              if (vw != null) {
                vw.hideRefreshing();
              }
              if (vw != null) {
                vw.showUnexpectedError();
              }
            }

            return Unit.INSTANCE;
          }
        });
    } else {
      // Uses the view captured at the start of the call, since nothing asynchronous has happened
      // on this path.
      if (view != null) {
        view.hideRefreshing();
      }

      if (view != null) {
        view.showNoInternetDialog();
      }
    }
  }

  @Override
  public void onEditProfileClicked() {

    // Copies both cached parts to locals and opens the edit screen only when a load has filled
    // both; before the first successful load the click is ignored.
    UserProfileResponse.UniqInfo uniqInfo = userInfo;
    UserProfileResponse.GeneralInfo generalInfo = userInfoDetails;
    if (uniqInfo != null && generalInfo != null) {
      ProfileView vw = view;
      if (vw != null) {
        vw.openEditProfile(uniqInfo, generalInfo);
      }
    }
  }

  /**
   * Uploads the given image file with the stored token and uid, and follows loadProfile's status
   * rules. Errors go through showServerErrorForImage together with the file, so the view can offer
   * a retry of the same image.
   */
  @Override
  public void onImageSelected(final File image) {
    final ProfileView vw = view;
    if (vw != null) {
      vw.showRefreshing();
    }
    if ((!networkMonitor.check())) {


      if (vw != null) {
        vw.hideRefreshing();
      }
      if (vw != null) {
        // Offline, the file goes back to the view for a retry and is kept on disk.
        vw.showNoInternetRetry(image);
      }
    } else {
        AppConfig appConfig0 = session.loadAppConfig();
        String token = String.valueOf(appConfig0 != null ? appConfig0.token : null);
        AppConfig appConfig = session.loadAppConfig();
        String s = String.valueOf(appConfig != null ? appConfig.uid : null);
        ImageUpload requestedUploadImage = new ImageUpload(s, image);


      profileRepository.sendRequest(token,
              requestedUploadImage,
              new Function2<Throwable, ImageUpload, Unit>() {
                  @Override
                  public Unit invoke(Throwable throwable, ImageUpload imageUpload) {
                      ProfileView vw = view;
                      if (vw != null) {
                          vw.hideRefreshing();
                      }

                      if (vw != null) {
                          vw.showServerErrorForImage(image, null);
                      }
                      return Unit.INSTANCE;
                  }
              },
              new Function2<Response, ImageUpload, Unit>() {
          @Override
          public Unit invoke(Response response, ImageUpload imageUpload) {
            Response response2 = response;
            ProfileView vw = view;

            // Refresh is hidden before any branch, so on success the loadProfile call turns it
            // back on for the reload.
            if (vw != null) {
              vw.hideRefreshing();
            }

            try {
                // A successful upload triggers a full reload so the view shows the profile again
                // from the server, then the local file is removed; the result of delete is
                // ignored.
                if (response2.isSuccessful()) {
                    // success
                    loadProfile();
                    // delete image file on device
                    if (image.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        image.delete();
                    }
                } else {
                    if (response2.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // session expired
                        if (vw != null) {
                            vw.showSessionExpired();
                        }
                    } else {
                        ResponseBody apiError = response2.errorBody();

                        ApiErrorBody errorObject = null;
                        if (apiError != null) {
                            errorObject = AppUtils.toApiErrorObject(apiError);
                        }
                        // check for error object
                        if (errorObject != null) {
                            // Same rule as in loadProfile: code "2" for a backend error, and
                            // nothing for a parsed object without that flag. The file stays on
                            // disk in every server error case so a retry can resend it.
                            if (Boolean.TRUE.equals(errorObject.backendError)) {
                                if (vw != null) {
                                    vw.showServerErrorForImage(image, "2");
                                }
                            }
                        } else {
                            // server error without error object
                            if (vw != null) {
                                vw.showServerErrorForImage(image, "1");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Unlike server errors, an exception deletes the local file, and the view is not
                // given the file.
                Crashlytics.logException(e);
                if (vw != null) {
                    vw.showUnexpectedError();
                }
                // delete image file on device
                if (image.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    image.delete();
                }
            }

            return Unit.INSTANCE;
          }
        });
    }
  }

  @Override
  public void onPhotoClicked(String optionTakePhoto, String optionChoosePhoto) {
    // onPhotoOptionSelected sends id 0 to the camera and id 1 to storage. These two options pass 0
    // and 1 as their fourth constructor argument.
    ArrayList<ItemSelectOption> options = new ArrayList<>();
    // Both options use the same color resource and the same fifth argument, 2; only the text and
    // the id differ.
    ItemSelectOption optionOne =
            new ItemSelectOption(optionTakePhoto, null, R.color.txt_cancel_select_language_dialog, 0, 2);
    options.add(optionOne);
    ItemSelectOption optionTwo =
            new ItemSelectOption(optionChoosePhoto, null, R.color.txt_cancel_select_language_dialog, 1, 2);
    options.add(optionTwo);
    ProfileView vw = view;
    if (vw != null) {
      vw.showPhotoOptionsDialog(options);
    }
  }

  @Override
  public void onPhotoOptionSelected(ItemSelectOption select) {
    // Any other id, null included, does nothing.
    Integer id = select.id;
    if (id != null && id == 0) {
      ProfileView vw = view;
      if (vw != null) {
        vw.requestCameraPermission();
      }
    } else if (id != null && id == 1) {
      ProfileView vw = view;
      if (vw != null) {
        vw.requestStoragePermission();
      }
    }
  }

  @Override
  public void onCameraRequested() {
    ProfileView vw = view;
    if (vw != null) {
      vw.openCamera();
    }
  }

  @Override
  public void onStoragePermissionGranted() {
    ProfileView vw = view;
    if (vw != null) {
      vw.openGallery();
    }
  }

  /**
   * Hands the received image URI straight to the view's crop step.
   */
  @Override
  public void onImageUriReceived(String imageUri) {
    ProfileView vw = view;
    if (vw != null) {
      vw.openCropImage(imageUri);
    }
  }

  @Override
  public void onSessionExpiredConfirmed() {
    // Logout runs even when no view is attached; only the navigation to login depends on the view.
    AppUtils.logout(session);
    ProfileView vw = view;
    if (vw != null) {
      vw.openLogin();
    }
  }
}
