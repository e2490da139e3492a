// Replaces CameraX's ProcessCameraProvider (not served). The camera is the device's: bindToLifecycle
// opens the selected one of the CameraManager's cameras (Robolectric's shadow is the device) and,
// while it is open, hands the bound use cases a frame every 33 ms (a 16x16 grey image whose shade
// is the frame's number), until unbindAll or the owner's destruction.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class ProcessCameraProvider {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<UseCase> bound = new ArrayList<>();
    private CameraDevice camera;
    private int frames;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            byte[] image = new byte[16 * 16];
            Arrays.fill(image, (byte) frames++);
            for (UseCase useCase : new ArrayList<>(bound)) {
                useCase.onFrame(image);
            }
            handler.postDelayed(this, 33);
        }
    };

    private ProcessCameraProvider(Context context) {
        this.context = context;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // Each call builds a new provider, unlike CameraX, whose getInstance always hands back the
        // same provider for the process.
        ProcessCameraProvider provider = new ProcessCameraProvider(context);
        return new unnamed.hj1(provider, 0);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        CameraManager manager = context.getSystemService(CameraManager.class);
        String id = selector.select(manager);
        Collections.addAll(bound, useCases);
        // Only ON_DESTROY is acted on here, so frames flow from the camera's opening until
        // destruction or unbindAll. CameraX instead opens the camera when the owner starts and
        // closes it when the owner stops.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbindAll();
            }
        });
        try {
            manager.openCamera(id, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice device) {
                    camera = device;
                    handler.post(frame);
                }

                @Override
                public void onDisconnected(CameraDevice device) {
                    unbindAll();
                }

                @Override
                public void onError(CameraDevice device, int error) {
                    unbindAll();
                }
            }, handler);
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        return new Camera() {
        };
    }

    public void unbindAll() {
        handler.removeCallbacks(frame);
        bound.clear();
        if (camera != null) {
            camera.close();
            camera = null;
        }
    }
}
