/*
 * Shows a simulated video call: a bundled video plays while the front camera's live preview is
 * drawn into a SurfaceView. onCreate picks a layout by Android version, registers this activity as
 * the surface callback and opens the camera, then starts the video. The surface callbacks then
 * attach the camera to the surface, set its preview size and orientation, and start the preview.
 * The camera is stopped on pause and released on destroy, and is null throughout when no front
 * camera opened.
 */
package com.callevex.watched.playerguide;

import android.app.Activity;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.VideoView;

import app.ui.listeners.AcceptVideoChatClick;
import app.ui.listeners.AcceptVideoLoopListener;

import com.callevex.watched.playerguide.Applications.MyApplication;

public class ActivityAcceptVideo extends Activity implements SurfaceHolder.Callback
{
  public SurfaceView preview;
  public Camera camera;
  public VideoView videoView;
  public ImageView finishButton;

  /**
   * Number of cameras reported by the last openFrontCamera call.
   */
  public int cameraCount;

  public ImageView checkImage;
  public MyApplication app;

  public void startAds()
  {
    app  = (MyApplication)getApplicationContext();
    app.loadAds();
  }

  /**
   * The first front camera that opens is kept. Open failures are swallowed, so camera stays null
   * when no front camera can be opened.
   */
  public void openFrontCamera()
  {
    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    cameraCount = Camera.getNumberOfCameras();

    for (int s = 0; s < cameraCount; s++)
    {
      // The same cameraInfo object is refilled for each index; only its facing field decides which
      // camera is tried.
      Camera.getCameraInfo(s, cameraInfo);
      if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
        try
        {
          camera = Camera.open(s);
          break;
        }
        catch (RuntimeException e )
        {
        }
    }
  }

  public void playVideo() {
    // The video is addressed by an android.resource URI built from the package name and the raw
    // resource id.
    videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hero_video));
    // The listener gets this activity and runs once the video is prepared, while start is
    // requested immediately.
    videoView.setOnPreparedListener(new AcceptVideoLoopListener(this));
    videoView.start();
  }

  public void setupPreview()
  {
    preview = findViewById(R.id.surfaceCam);
    preview.getHolder().addCallback(this);
    // Needed for camera preview on old devices
    preview.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    openFrontCamera();
  }

  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    finish();
    // The video is paused and cleared after finish(); onDestroy does not touch videoView.
    videoView.pause();
    videoView = null;
  }

  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // Devices below Android 8.0 (O) get video_chat, and newer ones get video_chat2.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
      setContentView(R.layout.video_chat);
    else {
      setContentView(R.layout.video_chat2);
    }
    app = (MyApplication)getApplicationContext();
    finishButton = findViewById(R.id.finish_video);
    checkImage = findViewById(R.id.imgCheckvideo);
    videoView = findViewById(R.id.video_play);
    setupPreview();
    playVideo();
    finishButton.setOnClickListener(new AcceptVideoChatClick(this));
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if (camera != null)
      camera.release();
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // camera is null when no front camera could be opened.
    if (camera != null)
      camera.stopPreview();
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  @Override
  public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height)
  {
    // Any failure, including a null camera, is swallowed and leaves the surface without a preview.
    try {
      Camera.Parameters parameters = camera.getParameters();
      // The first entry of the supported list is used regardless of the surface's width and
      // height.
      Camera.Size previewSize = parameters.getSupportedPreviewSizes().get(0);
      parameters.setPreviewSize(previewSize.width, previewSize.height);
      camera.setParameters(parameters);
      // Rotates the displayed preview 90 degrees clockwise.
      camera.setDisplayOrientation(90);
      camera.setPreviewDisplay(surfaceHolder);
      camera.startPreview();
    }
    catch (Exception exception)
    {
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder surfaceHolder)
  {
    try {
      // Attaches the camera to the surface early. The preview only starts in surfaceChanged, which
      // sets the display again after fixing the size.
      camera.setPreviewDisplay(preview.getHolder());
    }
    catch (Exception e )
    {
      e.printStackTrace();

    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder surfaceHolder)
  {
    // The camera is not stopped here; stopping happens in onPause and release in onDestroy.
    Log.i("PREVIEW", "surfaceDestroyed");
  }


}
