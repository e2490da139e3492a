/*
 * A lifecycle event handler that acts only on ON_STOP. On that event it passes its four callbacks,
 * the registry, the scheduler and the deviceInfo state to CallEndReporter.releaseAll, then resets
 * the audio player. All other events are ignored, and every dependency is fixed at construction in
 * final fields.
 */
package unnamed;

public final class LifecycleCleaner implements PointerHandler {
    public final AudioPlayerController player;
    public final Callback2 firstCallback;
    public final Registry registry;
    public final Callback2 secondCallback;
    public final Callback2 thirdCallback;
    public final Scheduler scheduler;
    public final LongState deviceInfo;
    public final Callback2 fourthCallback;

    public LifecycleCleaner(AudioPlayerController player, Callback2 firstCallback, Registry registry, Callback2 secondCallback, Callback2 thirdCallback, Scheduler scheduler, LongState deviceInfo, Callback2 fourthCallback) {
        this.player = player;
        this.firstCallback = firstCallback;
        this.registry = registry;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.scheduler = scheduler;
        this.deviceInfo = deviceInfo;
        this.fourthCallback = fourthCallback;
    }

    @Override
    public final void handle(ScopeProvider source, Event event) {
        if (event == Event.ON_STOP) {
            // releaseAll runs before the player is reset, so the reset happens only after the
            // other dependencies have been handed off.
            CallEndReporter.releaseAll(this.firstCallback, this.registry, this.secondCallback, this.thirdCallback, this.scheduler, this.deviceInfo, this.fourthCallback);
            this.player.reset();
        }
    }
}
