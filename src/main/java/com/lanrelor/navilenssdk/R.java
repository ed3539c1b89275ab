package com.lanrelor.navilenssdk;

public final class R {
  private R() {
  }

  public static final class id {
    public static int cameraDebugContainer = 2131362099;

    public static int camera_view_debug = 2131362100;

    public static int camera_view_surfaceview = 2131362101;

    public static int sensitivity = 2131363374;

    public static int tags_container = 2131363484;

    public static int vc_camera_resolution = 2131364240;

    public static int vc_device_text = 2131364241;

    public static int vc_fps = 2131364242;

    private id() {
    }
  }

  public static final class layout {
    public static int view_camera = 2131558986;

    private layout() {
    }
  }

  public static final class string {
    public static int app_name = 2132017567;

    private string() {
    }
  }

  public static final class style {
    public static int debug_container_header = 2132083989;

    public static int theme_container_header = 2132083990;

    private style() {
    }
  }
}
