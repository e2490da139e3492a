/*
 * A two-argument callback that receives a nullable Long and a String. It always clears errorState
 * and stores the string in nameState. Only when the Long is non-null does it mark saving as
 * started, read the current ChatMessage, build a save job through SaveVoiceTaskKt.SaveVoiceTask,
 * and launch that job in scope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.io.File;

import kotlinx.coroutines.CoroutineStart;

public final class VideoCircleSaver implements TwoArgFunction {
    public final Callback2 errorState;
    public final Callback2 nameState;
    public final Attachment attachment;
    public final File file;
    public final TaskScope scope;
    public final Callback2 savingState;
    public final Callback2 messageState;
    public final boolean isCircle;
    public final ChatMediaManager mediaManager;
    public final PrefsAccess config;
    public final ChatSelection callParams;
    public final CallRepository repository;
    public final Callback2 progressState;
    public final Callback2 resultState;
    public final ApiClient client;
    public final Callback2 pathState;
    public final Callback2 doneState;
    public final ChatClient chatService;
    public final Callback2 statusState;
    public final Callback2 errorTextState;
    public final Callback2 dismissState;
    public final Callback2 retryState;
    public final LongState deviceInfo;
    public final Callback2 cancelState;
    public final Callback2 finishState;

    public VideoCircleSaver(Callback2 errorState, Callback2 nameState, Attachment attachment, File file,
            TaskScope scope, Callback2 savingState, Callback2 messageState, boolean isCircle,
            ChatMediaManager mediaManager, PrefsAccess config, ChatSelection callParams,
            CallRepository repository, Callback2 progressState, Callback2 resultState, ApiClient client,
            Callback2 pathState, Callback2 doneState, ChatClient chatService, Callback2 statusState,
            Callback2 errorTextState, Callback2 dismissState, Callback2 retryState, LongState deviceInfo,
            Callback2 cancelState, Callback2 finishState) {
        this.errorState = errorState;
        this.nameState = nameState;
        this.attachment = attachment;
        this.file = file;
        this.scope = scope;
        this.savingState = savingState;
        this.messageState = messageState;
        this.isCircle = isCircle;
        this.mediaManager = mediaManager;
        this.config = config;
        this.callParams = callParams;
        this.repository = repository;
        this.progressState = progressState;
        this.resultState = resultState;
        this.client = client;
        this.pathState = pathState;
        this.doneState = doneState;
        this.chatService = chatService;
        this.statusState = statusState;
        this.errorTextState = errorTextState;
        this.dismissState = dismissState;
        this.retryState = retryState;
        this.deviceInfo = deviceInfo;
        this.cancelState = cancelState;
        this.finishState = finishState;
    }

    @Override
    public final Object invoke(Object file, Object error) {
        Long duration = (Long) file;
        String name = (String) error;
        // The error is cleared and the name stored even when the Long is null, in which case
        // nothing else happens.
        errorState.setValue(null);
        Callback2 nameState = this.nameState;
        nameState.setValue(name);
        if (duration != null) {
            // Wraps the attachment and the stored file, with null as the third argument and 1 as
            // the fourth.
            StopRecordingTask task = new StopRecordingTask(attachment, this.file, null, 1);
            Callback2 savingState = this.savingState;
            // savingState is set to true before the job is built, so observers see saving in
            // progress from this point.
            savingState.setValue(true);
            Callback2 messageState = this.messageState;
            ChatMessage message = (ChatMessage) messageState.getValue();
            // Receives a fixed message string first, then the stop task, the captured settings and
            // the current message. Several Callback2 fields are cast to MutableState here, so they
            // must also implement MutableState or the cast throws.
            kotlin.jvm.functions.Function2 job = SaveVoiceTaskKt.SaveVoiceTask("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0432\u0438\u0434\u0435\u043e\u043a\u0440\u0443\u0436\u043e\u043a",
                    task, isCircle, mediaManager, config, callParams, message, repository, progressState, (MutableState) messageState,
                    nameState, resultState, (MutableState) savingState, client, pathState, doneState, chatService, statusState,
                    errorTextState, (MutableState) dismissState, retryState, deviceInfo, cancelState, (MutableState) finishState);
            // Requests CoroutineStart.UNDISPATCHED, under which kotlinx runs the new coroutine in
            // the calling thread until its first suspension.
            Launcher.launch(scope, null, CoroutineStart.UNDISPATCHED, job, 1);
        }
        return UnitValue.INSTANCE;
    }
}
