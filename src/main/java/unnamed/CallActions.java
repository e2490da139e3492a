package unnamed;

import android.content.Context;

/** A function of no arguments (the code's name for Kotlin's Function0). */
public interface CallActions extends Action0 {

    /**
     * A call control: a 56 dp circle in color over its label, both taking the tap. highlighted turns it white
     * with the icon in color (a toggle that is on), crossed strikes the icon through (mic or
     * camera off), hangUp turns the handset down; bits 3 to 5 of defaults leave those false.
     */
    static void controlButton(String icon, String label, long color, boolean highlighted, boolean crossed, boolean hangUp, CallActions onClick,
            DialogScope composer, int changed, int defaults) {
        long white = ColorUtils.WHITE;
        ButtonHost.startNode(composer, LayoutHelper.columnPolicy(Arrangements.TOP, NotificationHelper.CENTER_HORIZONTALLY, composer, 0),
                androidx.compose.foundation.a.f(EmptyModifier.INSTANCE, true, label, null, onClick, 0));
        UiModifier circle = LayoutHelper.clip(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, 56.0F), RoundedShape.CIRCLE);
        ButtonHost.startNode(composer, BoxLayouts.boxMeasurePolicy(NotificationHelper.CENTER, false), androidx.compose.foundation.a.b(circle, highlighted ? white : color, null));
        CallEndReporter.drawIcon(hangUp ? "phone_down" : crossed ? icon + "_off" : icon, highlighted ? color : white, composer, 0);
        composer.end(true);
        Texts.text(label, androidx.compose.foundation.layout.a.p(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), white, SizeHelper.sp(11), null, null,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
        composer.end(true);
    }

    /** The local camera's preview during a video call: 96 x 128 dp, rounded, at the bottom end of modifier's area. */
    static void videoView(WebRtcCall call, ModifierChain modifier, DialogScope composer, int changed) {
        ButtonHost.startNode(composer, BoxLayouts.boxMeasurePolicy(NotificationHelper.BOTTOM_END, false), modifier);
        HostedView.compose(context -> new CallVideoView((Context) context, null),
                LayoutHelper.clip(androidx.compose.foundation.layout.d.k(EmptyModifier.INSTANCE, 96.0F, 128.0F), RoundedShape.withRadius(12.0F)), view -> {
                    call.setLocalSink((CallVideoSink) view);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        composer.end(true);
    }
}
