/*
 * Builds a camera2 SessionConfiguration through one static helper that passes its four arguments,
 * unchanged and in the same order, to the constructor. That constructor requires API level 28.
 */
package com.lanrelor.navilenssdk.views;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class SessionConfigurationHelper {

    // SessionConfiguration needs API level 28.
    public static SessionConfiguration createSessionConfiguration(
            int sessionType, List outputConfigurations,
            Executor executor, CameraCaptureSession.StateCallback captureSessionCallback) {
        return new SessionConfiguration(sessionType,
                outputConfigurations,
                executor, captureSessionCallback);
    }
}
