/*
 * Shows a camera preview for taking one picture and hands the saved file back to the calling
 * activity. A presenter created in onAttach is bound in onViewCreated and calls back into this
 * fragment's CaptureView methods. The presenter's capture sets up the title bar, the capture
 * button crops and writes a JPEG and then reports it through saveImage, and cancel or switch
 * requests come back as closeScreen or toggleCameraFacing. The camera view follows the fragment's
 * lifecycle, and views are looked up once and kept in a map until the view is destroyed.
 */
package app.camera.capture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.camerakit.CameraKitView;
import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;

import app.ViewIds;
import app.di.DefaultComponentProvider;
import app.ui.base.BaseFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class CaptureFragment extends BaseFragment implements CaptureView {

    /**
     * Maps view ids to the views found by findCachedView, and is created on the first lookup.
     */
    public HashMap viewCache;

    public CameraKitView cameraView;
    public CapturePresenter presenter;

    public final View.OnClickListener captureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The context is captured here and used later by the image callback to find the
            // pictures directory. Without a context or a camera view, the click does nothing.
            Context context = getContext();
            if (context == null) {
                return;
            }
            if (cameraView == null) {
                return;
            }

            CameraKitView.ImageCallback eventListener = new CameraKitView.ImageCallback() {
                @Override
                public void onImage(CameraKitView cameraKitView, byte[] capturedImage) {
                    try {
                        // Each picture gets its own file in the app's external pictures directory,
                        // named with the current time in milliseconds.
                        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SmartHealth" + System.currentTimeMillis() + ".jpg");
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        Bitmap bmp = BitmapFactory.decodeByteArray(capturedImage, 0, capturedImage.length);
                        FrameLayout cameraLayout = cameraView;
                        // Stays null when the camera view was cleared before the picture arrived,
                        // in which case nothing is written and no result is reported.
                        Bitmap bitmap = null;
                        if (cameraLayout != null) {
                            Integer frameWidth = cameraLayout.getWidth();
                            Integer boundWidth = frameWidth;
                            FrameLayout cameraLayout1 = cameraView;
                            if (cameraLayout1 != null) {
                                Integer frameHeight = cameraLayout1.getHeight();
                                Integer boundHeight = frameHeight;
                                // Crop the centre of the picture to at most the size of the camera view
                                int bitmapWidth = bmp.getWidth();
                                int bitmapHeight = bmp.getHeight();
                                // Each crop side is the smaller of the view side and the picture
                                // side, centred with integer division. A 4000x3000 picture in a
                                // 1080x1920 view crops 1080x1920 starting at x 2000-540=1460 and y
                                // 1500-960=540. A view larger than the picture keeps that whole
                                // side, starting from 0.
                                Integer bitmapCropWidth = boundWidth > bitmapWidth ? bitmapWidth : boundWidth;
                                Integer bitmapCropHeight = boundHeight > bitmapHeight ? bitmapHeight : boundHeight;
                                bitmap = Bitmap.createBitmap(bmp, bitmapWidth / 2 - bitmapCropWidth / 2, bitmapHeight / 2 - bitmapCropHeight / 2, bitmapCropWidth, bitmapCropHeight);
                            }
                        }

                        if (bitmap != null) {
                            // The crop is compressed at quality 50 into memory before anything
                            // touches the file.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                        } else {
                            return;
                        }

                        byte[] data = out.toByteArray();
                        FileOutputStream fos = new FileOutputStream(file.getPath());
                        try {
                            fos.write(data);
                            fos.flush();
                        } finally {
                            fos.close();
                        }

                        // Goes through the presenter, which calls showCapturedImage only while
                        // this fragment is bound.
                        presenter.saveImage(file);
                    } catch (IOException e) {
                        Crashlytics.logException(e);
                        e.printStackTrace();
                    }
                }
            };

            cameraView.captureImage(eventListener);
        }
    };

    @Override
    public void showCancelTitle() {
        // Shows the cancel text in place of the title and turns the switch button by 90 degrees.
        // The views come from findCachedView, so this only works once the fragment's view exists.
        TextView txvCancelTitleBar = (TextView) findCachedView(ViewIds.txvCancelTitleBar);
        txvCancelTitleBar.setVisibility(View.VISIBLE);
        txvCancelTitleBar.setText(getString(R.string.cancel));

        TextView titleBarText = (TextView) findCachedView(ViewIds.textTitleBar);
        titleBarText.setVisibility(View.INVISIBLE);

        Button btnSwitchCamera = (Button) findCachedView(ViewIds.btnSwitchCamera);
        btnSwitchCamera.setRotation(90f);
    }

    @Override
    public void closeScreen() {
        // Cancel button is clicked.
        Activity activity = getActivity();
        if (activity != null) {
            // The result is set before finish so the caller receives RESULT_CANCELED. The
            // transition is overridden after finish to choose the exit animation.
            activity.setResult(Activity.RESULT_CANCELED);
        }

        Activity activity1 = getActivity();
        if (activity1 != null) {
            activity1.finish();
        }
        Activity activity2 = getActivity();
        if (activity2 != null) {
            activity2.overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
        }
    }

    @Override
    public void showCapturedImage(File image) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent it = activity.getIntent();
            if (it != null) {
                // The path is added under the "image" extra to this activity's own intent, and
                // that same intent is then returned as the OK result.
                it.putExtra("image", image.toString());
            }
        }

        Activity activity1 = getActivity();
        if (activity1 != null) {
            activity1.setResult(Activity.RESULT_OK, getActivity() != null ? getActivity().getIntent() : null);
        }

        Activity activity2 = getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
        Activity activity3 = getActivity();
        if (activity3 != null) {
            activity3.overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
        }
    }

    @Override
    public void toggleCameraFacing() {
        // Switch between the two camera facings
        if (cameraView != null && cameraView.getFacing() == 1) {
            // A facing of 1 becomes 0, and any other value becomes 1.
            cameraView.setFacing(0);
        } else if (cameraView != null) {
            cameraView.setFacing(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter must exist before onViewCreated binds it and before any click can reach
        // it.
        presenter = new CapturePresenterImpl(new DefaultComponentProvider(context));
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before capture, since the presenter drops calls while no view is bound
        // and the title bar would stay unchanged.
        presenter.onResult(this);

        // Init camera view
        cameraView = view.findViewById(R.id.camera);

        presenter.capture();

        // Buttons are found through the cache. Capture runs the listener above, while cancel and
        // switch go through the presenter.
        final Button btnCapture = (Button) findCachedView(ViewIds.btnCapture);
        btnCapture.setOnClickListener(captureClickListener);

        TextView btnCancel = (TextView) findCachedView(ViewIds.txvCancelTitleBar);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.cancel();
            }
        });

        Button btnSwitchCamera = (Button) findCachedView(ViewIds.btnSwitchCamera);
        btnSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.switchCamera();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The camera follows the fragment lifecycle: it is started and resumed after super,
            // and paused and stopped before it.
            cameraView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.onStart();
        }
    }

    @Override
    public void onPause() {
        // Pauses the camera preview
        if (cameraView != null && !cameraView.isInEditMode()) {
            // isInEditMode is true inside layout design tools, where no camera runs.
            cameraView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 99107 is handled, with each permission read alongside the grant result
        // at the same index. The camera view is started again after the loop.
        if (cameraView != null && requestCode == 99107) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int result = grantResults[i];

                switch (permission.hashCode()) {
                    case 1831139720:
                        if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                        }
                        break;
                    case 1365911975:
                        if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        }
                        break;
                    case 463403621:
                        if (permission.equals(Manifest.permission.CAMERA)) {

                        }
                        break;
                }
            }

            cameraView.onStart();
        }
    }

    @Override
    public void onStop() {
        if (cameraView != null) {
            cameraView.onStop();
        }
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 600 is passed on. The activity then finishes with
        // RESULT_OK and no data intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 600) {
            Activity activity = getActivity();
            if (activity != null)
                activity.setResult(Activity.RESULT_OK);
            Activity activity1 = getActivity();
            if (activity1 != null)
                activity1.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views are dropped with their layout, so findCachedView looks them up again in any
        // new view.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the camera view makes a later capture callback skip writing. onEmpty unbinds
        // the presenter, so later calls to it are dropped.
        cameraView = null;
        presenter.onEmpty();
        super.onDestroy();
    }

    public View findCachedView(int position) {
        // The cache is keyed by view id and emptied by clearViewCache and onDestroyView.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Keys are boxed ints. A miss looks the id up in the fragment's root view, and before that
        // view exists it returns null without caching. A null lookup is stored but still counts as
        // a miss next time.
        View view = (View) viewCache.get(position);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(position);
            this.viewCache.put(position, view);
        }
        return view;
    }
}
