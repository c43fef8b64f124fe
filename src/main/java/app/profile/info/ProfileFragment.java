/*
 * Profile screen that shows the user's profile list and passes user actions to a presenter, acting
 * as that presenter's ProfileView. onAttach builds the presenter. onViewCreated wires the list,
 * toolbar and swipe refresh, registers the fragment through onResult and starts the first load.
 * Results from started screens and permission requests return through onActivityResult and
 * onRequestPermissionsResult, which match the request codes kept here and forward to the
 * presenter. Found views are held in viewCache, which is emptied when the view is destroyed.
 */
package app.profile.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.model.UserProfileResponse;
import app.di.DefaultComponentProvider;
import app.dialog.CannotConnectDialog;
import app.dialog.ItemSelectDialog2;
import app.dialog.NoInternetDialog;
import app.dialog.SessionExpiredDialogFragment;
import app.dialog.SingleButtonDialogFragment;
import app.trend.ui.PermissionUtils;
import app.ViewIds;
import app.ui.base.BaseFragment;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.camera.CameraActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.cropimage.CropImageActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.editprofile.EditProfileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileFragment extends BaseFragment implements ProfileView {

	/**
	 * Request codes for startActivityForResult (20, 500 and 600 here). onActivityResult tells
	 * results apart by these values, so they must stay distinct.
	 */
	public int requestCodeEdit = 20;
	public int requestCodePickImage = 500;
	public int requestCodeCrop = 600;
	/**
	 * Created in onAttach, so it exists before onViewCreated and before any dialog or list
	 * callback can reach it.
	 */
	public ProfilePresenter presenter;
	/**
	 * Built in onViewCreated. showProfileItems reads it, so items can only be pushed after the
	 * view is created.
	 */
	public ProfileInfoAdapter adapter;
	/**
	 * Raw map from view id to found View, filled lazily by findCachedViewById and emptied when the
	 * view hierarchy goes away.
	 */
	public HashMap viewCache;
	/**
	 * Static accessor used by the anonymous callbacks. It reads the field when the callback runs,
	 * not when the callback is built.
	 */
	public static final ProfilePresenter getPresenter(ProfileFragment fragment) {
		return fragment.presenter;
	}

	@Override
	public void openGallery() {
		Context context = getContext();
		if (context != null) {
			Bundle options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
			Intent intent = new Intent();
			intent.setAction("android.intent.action.GET_CONTENT");
			intent.setType("image/*");
			// The chooser wraps a GET_CONTENT request for any image type. Its result returns under
			// requestCodePickImage, and the picked URI goes to onImageUriReceived.
			startActivityForResult(Intent.createChooser(intent, "Select Picture"), this.requestCodePickImage, options);
		}

	}

	@Override
	public void showNoInternetDialog() {
		Context context = getContext();
		NoInternetDialog dialog = null;
		if (context != null) {
			// Without a context no dialog is built, and the null checks below then make the method
			// do nothing.
			dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
		}

		if (dialog != null) {
			dialog.onRetry = new Function0() {
				@Override
				public Object invoke() {
					getPresenter(ProfileFragment.this).loadProfile();
					return Unit.INSTANCE;
				}
			};
		}

		if (dialog != null) {
			dialog.show(getParentFragmentManager());
		}

	}

	@Override
	public void showPhotoOptionsDialog(ArrayList<ItemSelectDialog2.ItemSelectOption> editPicItem) {
		ItemSelectDialog2 dialog = null;
		if (getContext() != null) {
			// A chosen item goes straight to onPhotoOptionSelected.
			dialog = ItemSelectDialog2.ItemSelectDialogCompanion.newInstance$default(ItemSelectDialog2.companion, "LanguageSelectDialog", editPicItem, null, null, true, true, 4);
		}

		if (dialog != null) {
			dialog.onItemSelected = new Function1() {
				@Override
				public Object invoke(Object item) {
					ItemSelectDialog2.ItemSelectOption option = (ItemSelectDialog2.ItemSelectOption) item;
					getPresenter(ProfileFragment.this).onPhotoOptionSelected(option);
					return Unit.INSTANCE;
				}
			};
		}

		if (dialog != null) {
			dialog.show(getParentFragmentManager());
		}

	}

	@Override
	public void openCropImage(String imageUri) {
		Context context = getContext();
		if (context != null) {
			Bundle options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
			Intent intent = new Intent(getContext(), CropImageActivity.class);
			// The image URI string travels as the "image" extra, and the crop result is read back
			// from the same key in onActivityResult.
			intent.putExtra("image", imageUri);
			startActivityForResult(intent, this.requestCodeCrop, options);
		}

	}

	@Override
	public void openLogin() {
		Context context = getContext();
		if (context != null) {
			Bundle options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
			Intent intent = new Intent(getContext(), InputLoginActivity.class);
			intent.setFlags(335577088);
			startActivity(intent, options);
			// Finishes the hosting activity after launching login, so the profile activity does
			// not stay beneath the login screen.
			Activity activity = getActivity();
			if (activity != null) {
				activity.finish();
			}
		}

	}

	@Override
	public void showUnexpectedError() {
		Context context = getContext();
		SingleButtonDialogFragment dialog = null;
		if (context != null) {
			String message = context.getString(R.string.unexpected_error_occur);
			dialog = SingleButtonDialogFragment.Companion.create(SingleButtonDialogFragment.Companion, "UnexpectedErrorDialog", message, null, true, false, 20);
		}

		if (dialog != null) {
			dialog.show(getParentFragmentManager());
		}

	}

	@Override
	public void showProfileItems(ArrayList<Object> data) {
		ProfileInfoAdapter adapter = this.adapter;
		// The list is replaced rather than merged, and the caller's list object itself becomes the
		// adapter's items. notifyDataSetChanged then redraws every row.
		adapter.items = data;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Searches the fragment's root for the id once, then serves the view from viewCache. Before
	 * onCreateView or after onDestroyView, getView() is null, so it returns null. A miss stores
	 * null, but get returns null again, so the next call searches anew.
	 */
	public View findCachedViewById(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(id);
		if (view == null) {
			View root = getView();
			if (root == null) {
				return null;
			}

			view = root.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Gives the presenter its onEmpty call once the fragment is destroyed, pairing with the
		// onResult(this) made in onViewCreated.
		this.presenter.onEmpty();
	}

	@Override
	public void requestStoragePermission() {
		// Nothing happens when getActivity() returns null. Request code 10 is matched in the permission
		// result handler.
		if (getActivity() != null) {
			// When storage access is already held, the presenter continues at once. Otherwise the
			// answer arrives through onRequestPermissionsResult.
			if (!PermissionUtils.hasPermissions(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
				requestPermissions(PermissionUtils.storagePermissions, 10);
			} else {
				this.presenter.onStoragePermissionGranted();
			}
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		HashMap viewCache = this.viewCache;
		if (viewCache != null) {
			// Cached views belong to the destroyed hierarchy. Keeping them would point later
			// lookups at views no longer on screen.
			viewCache.clear();
		}

	}

	@Override
	public void requestCameraPermission() {
		// Both camera and storage access are needed. If either is missing, the full camera set is
		// requested under code 11, which onRequestPermissionsResult handles.
		if (PermissionUtils.hasPermissions(getActivity(), "android.permission.CAMERA") && PermissionUtils.hasPermissions(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
			this.presenter.onCameraRequested();
		} else {
			requestPermissions(PermissionUtils.cameraPermissions, 11);
		}

	}

	@Override
	public void openCamera() {
		Context context = getContext();
		if (context != null) {
			Bundle options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
			// This start uses requestCodeCrop, so a successful camera result goes through the crop
			// branch of onActivityResult and is read from its "image" extra.
			startActivityForResult(new Intent(getContext(), CameraActivity.class), this.requestCodeCrop, options);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_profile, container, false);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The presenter is rebuilt on each attach, backed by a component provider made from the
		// attaching context.
		this.presenter = new ProfilePresenter2(new DefaultComponentProvider(context));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		TextView titleBar = (TextView) this.findCachedViewById(ViewIds.textTitleBar);
		titleBar.setText(getString(R.string.profile));
		this.adapter = new ProfileInfoAdapter();
		LinearLayoutManager manager = new LinearLayoutManager(getContext());
		RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.rcvProfile);
		recyclerView.setLayoutManager(manager);
		recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.rcvProfile);
		recyclerView.setAdapter(this.adapter);
		// The view is handed to the presenter before loadProfile, so the first results already
		// have a screen to reach.
		this.presenter.onResult(this);
		this.presenter.loadProfile();
		// Resolved once here and captured by the photo-click callback, which passes them to
		// onPhotoClicked on each click.
		final String takePhotoText = getString(R.string.take_photo);
		final String choosePhotoFromGalleryText = getString(R.string.choose_profile_photo);
		// Edit-profile clicks map to onEditProfileClicked, and photo clicks map to
		// onPhotoClicked.
		this.adapter.onEditProfileClick = new Function0() {
			@Override
			public Object invoke() {
				getPresenter(ProfileFragment.this).onEditProfileClicked();
				return Unit.INSTANCE;
			}
		};
		this.adapter.onPhotoClick = new Function0() {
			@Override
			public Object invoke() {
				getPresenter(ProfileFragment.this).onPhotoClicked(takePhotoText, choosePhotoFromGalleryText);
				return Unit.INSTANCE;
			}
		};
		ImageView backButton = (ImageView) this.findCachedViewById(ViewIds.imvBackToolbar);
		backButton.setVisibility(View.VISIBLE);
		((ImageView) this.findCachedViewById(ViewIds.imvBackToolbar)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				// The back arrow uses the activity's back handling and does nothing once the
				// fragment is detached and getActivity() is null.
				ComponentActivity activity = ProfileFragment.this.getActivity();
				if (activity != null) {
					activity.onBackPressed();
				}

			}
		});
		Context context = getContext();
		if (context != null) {
			int color = ContextCompat.getColor(context, R.color.color_progress_bar);
			((SwipeRefreshLayout) this.findCachedViewById(ViewIds.srlProfile)).setColorSchemeColors(color);
		}

		((SwipeRefreshLayout) this.findCachedViewById(ViewIds.srlProfile)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public final void onRefresh() {
				// A pull repeats the same load as the first display. The listener does not stop
				// the spinner itself; hideRefreshing does that.
				getPresenter(ProfileFragment.this).loadProfile();
			}
		});
	}

	@Override
	public void showSessionExpired() {
		Context context = getContext();
		if (context != null) {
			SessionExpiredDialogFragment dialog = new SessionExpiredDialogFragment("SessionExpiredDialog", null, null, true, false);
			dialog.onConfirm = new Function0() {
				@Override
				public Object invoke() {
					getPresenter(ProfileFragment.this).onSessionExpiredConfirmed();
					return Unit.INSTANCE;
				}
			};
			dialog.show(getParentFragmentManager());
		}

	}

	@Override
	public void showNoInternetRetry(final File image) {
		NoInternetDialog dialog = null;
		Context context = getContext();
		if (context != null) {
			dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
		}

		if (dialog != null) {
			dialog.onRetry = new Function0() {
				@Override
				public Object invoke() {
					getPresenter(ProfileFragment.this).onImageSelected(image);
					return Unit.INSTANCE;
				}
			};
		}

		if (dialog != null) {
			dialog.show(getParentFragmentManager());
		}

	}

	@Override
	public void showRefreshing() {
		SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findCachedViewById(ViewIds.srlProfile);
		refreshLayout.setRefreshing(true);
	}

	@Override
	public void showServerErrorForImage(final File image, String errorMessage) {
		CannotConnectDialog dialog = null;
		Context context = getContext();
		if (context != null) {
			dialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
		}

		if (dialog != null) {
			dialog.onRetry = new Function0() {
				@Override
				public Object invoke() {
					getPresenter(ProfileFragment.this).onImageSelected(image);
					return Unit.INSTANCE;
				}
			};
		}

		if (dialog != null) {
			dialog.detailText = errorMessage;
		}

		if (dialog != null) {
			dialog.show(getParentFragmentManager());
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancel under any request code reloads the
		// profile, and other result codes are ignored.
		switch(resultCode) {
		case Activity.RESULT_OK:
			if (requestCode != this.requestCodeEdit) {
				if (requestCode == this.requestCodePickImage) {
					if (data != null) {
						Uri imageUri = data.getData();
						// String.valueOf turns a missing URI into the text "null" rather than
						// passing a null reference.
						this.presenter.onImageUriReceived(String.valueOf(imageUri));
					}
				} else if (requestCode == this.requestCodeCrop && data != null) {
					Uri uri = Uri.parse(data.getStringExtra("image"));
					String path;
					if (uri != null) {
						path = uri.getPath();
					} else {
						path = null;
					}

					File file = new File(path);
					this.presenter.onImageSelected(file);
				}
			} else {
				this.presenter.loadProfile();
			}
			// Without this break, a successful result would fall into the cancel case and reload
			// the profile as well.
			break;
		case Activity.RESULT_CANCELED:
			this.presenter.loadProfile();
		}

	}

	@Override
	public void openEditProfile(UserProfileResponse.UniqInfo uniqInfo, UserProfileResponse.GeneralInfo generalInfo) {
		Context context = getContext();
		if (context != null) {
			Bundle options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
			Intent intent = new Intent(context, EditProfileActivity.class);
			// Both profile sections ride along as extras. An OK or cancel result from the edit
			// screen leads back to loadProfile through onActivityResult.
			intent.putExtra("uniqData", uniqInfo).putExtra("generalData", generalInfo);
			startActivityForResult(intent, this.requestCodeEdit, options);
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Code 10 is the storage request and 11 the camera request. An empty grantResults array,
		// which Android delivers when the request is interrupted, is skipped before allGranted is
		// consulted.
		if (requestCode != 10) {
			if (requestCode == 11 && grantResults.length != 0 && PermissionUtils.allGranted(grantResults)) {
				this.presenter.onCameraRequested();
			}

		} else {
			if (grantResults.length != 0) {
				if (PermissionUtils.allGranted(grantResults)) {
					this.presenter.onStoragePermissionGranted();
				}
			}

		}
	}

	@Override
	public void hideRefreshing() {
		SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findCachedViewById(ViewIds.srlProfile);
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void showServerError(String errorMessage) {
		Context context = getContext();
		CannotConnectDialog dialog = null;
		if (context != null) {
			// Retry here reloads the whole profile, unlike showServerErrorForImage, which sends
			// its image again.
			dialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
		}

		if (dialog != null) {
			dialog.onRetry = new Function0() {
				@Override
				public Object invoke() {
					getPresenter(ProfileFragment.this).loadProfile();
					return Unit.INSTANCE;
				}
			};
		}

		if (dialog != null) {
			dialog.detailText = errorMessage;
		}

		if (dialog != null) {
			dialog.show(getParentFragmentManager());
		}

	}

	@Override
	public void clearViewCache() {
		HashMap viewCache = this.viewCache;
		if (viewCache != null) {
			viewCache.clear();
		}
	}

}
