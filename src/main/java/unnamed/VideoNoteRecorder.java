/*
 * UI callback that starts a video-note recording session when enabled is true, and otherwise
 * invokes the UiCallback held in fallbackCallback. On the enabled path it returns early while a
 * call presentation exists, and requests camera and microphone permissions and returns if any is
 * missing. It then resets audio playback, processes the handshaker registry and cancels any
 * earlier recorder job. Next it creates a uniquely named MP4 attachment and file, and stores a new
 * RecordingSession in recordingState. Most of the state holders passed in are only forwarded to
 * that session's saver.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Job;

/**
 * Callback responsible for starting video note recording.
 */
public final class VideoNoteRecorder implements UiCallback {

	/**
	 * Its value must be a UiCallback; it is invoked when enabled is false.
	 */
	public final MutableValue fallbackCallback;
	public final MutableValue enabled;
	public final boolean skipCheck;
	/**
	 * Earlier recording job, cancelled before a new session is prepared; may be null.
	 */
	public final Job recorder;
	public final Registry handshaker;
	public final Launcher permissionRequester;
	public final AudioPlayerController audioPlayerController;
	/**
	 * Receives the new RecordingSession and is also the first state handed to its saver.
	 */
	public final MutableValue recordingState;
	public final TaskScope scope;
	public final ChatMediaManager mediaRepository;
	public final Context appContext;
	public final MutableValue callState;
	public final MutableValue errorMessage;

	public final PrefsAccess recorderSettings;
	public final CallRepository preferencesRepository;
	public final MutableValue uploadState;
	public final MutableValue progressState;
	public final ApiClient apiClient;
	public final MutableValue replyState;
	public final MutableValue draftState;
	public final ChatClient chatService;
	public final MutableValue selectionState;
	public final MutableValue scrollState;
	public final MutableValue sendingState;
	public final MutableValue statusState;
	public final LongState longState;
	public final MutableValue pendingState;
	public final MutableValue historyState;
	public final MutableValue chatState;
	public final MutableValue messagesState;
	public final boolean autoSend;
	public final ChatSelection itemKey;

	public VideoNoteRecorder(
		final MutableValue enabled,
		final boolean skipCheck,
		final Launcher permissionRequester,
		final AudioPlayerController audioPlayerController,
		final Registry handshaker,
		final Job recorder,
		final ChatMediaManager mediaRepository,
		final Context appContext,
		final MutableValue callState,
		final MutableValue errorMessage,
		final MutableValue recordingState,
		final TaskScope scope,

		final MutableValue chatState, final MutableValue messagesState,
		final boolean autoSend, final PrefsAccess recorderSettings, final ChatSelection itemKey,
		final CallRepository preferencesRepository, final MutableValue uploadState, final MutableValue progressState,
		final ApiClient apiClient, final MutableValue replyState, final MutableValue draftState,
		final ChatClient chatService, final MutableValue selectionState, final MutableValue scrollState,
		final MutableValue sendingState, final MutableValue statusState, final LongState longState,
		final MutableValue pendingState, final MutableValue historyState,
		final MutableValue fallbackCallback

	) {
		super();

		this.fallbackCallback = fallbackCallback;
		this.enabled = enabled;
		this.skipCheck = skipCheck;
		this.recorder = recorder;
		this.handshaker = handshaker;
		this.permissionRequester = permissionRequester;
		this.audioPlayerController = audioPlayerController;
		this.mediaRepository = mediaRepository;
		this.appContext = appContext;
		this.callState = callState;
		this.errorMessage = errorMessage;
		this.recordingState = recordingState;
		this.scope = scope;

		this.chatState = chatState;
		this.messagesState = messagesState;
		this.autoSend = autoSend;
		this.recorderSettings = recorderSettings;
		this.itemKey = itemKey;
		this.preferencesRepository = preferencesRepository;
		this.uploadState = uploadState;
		this.progressState = progressState;
		this.apiClient = apiClient;
		this.replyState = replyState;
		this.draftState = draftState;
		this.chatService = chatService;
		this.selectionState = selectionState;
		this.scrollState = scrollState;
		this.sendingState = sendingState;
		this.statusState = statusState;
		this.longState = longState;
		this.pendingState = pendingState;
		this.historyState = historyState;
	}

	@Override
	public final Object invoke() {
		ChatMediaManager repository;
		repository = this.mediaRepository;


		// enabled must hold a non-null Boolean, since unboxing null would throw.
		if ((Boolean) enabled.getValue()) {


			// When skipCheck is true, the enabled path does nothing and the method just returns
			// Unit.
			if (!skipCheck) {

				// An existing call presentation blocks recording.
				if ((CallPresentation) this.callState.getValue() != null) {
					return kotlin.Unit.INSTANCE;
				}

				final Iterable elements = Lists.of(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
				
				// Collect permissions that are not granted yet
				
				final ArrayList collection = new ArrayList<Object>();
				final Iterator<Object> iterator = elements.iterator();
				while (iterator.hasNext()) {
					final Object next;
					// 0 is PackageManager.PERMISSION_GRANTED, so only permissions not yet granted
					// are collected.
					if (ContextCompat.checkSelfPermission(this.appContext, (String)(next = iterator.next())) == 0) {
						continue;
					}
					collection.add(next);
				}

				// Ask for the missing permissions
				
				if (!collection.isEmpty()) {

					// All missing permissions are requested in one launch and the method returns.
					// Recording is not started in this call.
					final Object[] array = collection.toArray(new String[0]);
					permissionRequester.launch(array);
					return kotlin.Unit.INSTANCE;
				}

				// Before the new file is prepared, audio playback is reset, the handshaker
				// registry is processed and any previous recorder job is cancelled.
				audioPlayerController.reset();

				Registry.process(this.handshaker);

				if (recorder != null) {
					recorder.cancel((java.util.concurrent.CancellationException) null);
				}

				final MutableValue errorState = this.errorMessage;
				// Clears any earlier error, so a message set below comes only from this attempt.
				errorState.setValue(null);

				KeyValuePair prepared;

				try {
					// One random UUID is both the attachment id and part of the file name; for an
					// id U the name is salom_note_U.mp4.
					final String string = UUID.randomUUID().toString();

					// Generate unique attachment & file paths
					final Attachment attachment = new Attachment(string, "salom_note_" + string + ".mp4", "video/mp4", 0L, false, null, 496);
					final File file = repository.fileFor(attachment);
					// Old files are evicted relative to the new file. Any exception in this block
					// sets a localized error message and aborts without a session.
					ChatMediaManager.evictOldFiles(file);
					prepared = new KeyValuePair(attachment, file);
				}
				catch (final Exception ex) {
					errorState.setValue("Не удалось подготовить файл для записи");
					return kotlin.Unit.INSTANCE;
				}

				final MutableValue screenCallbackRef;
				
				final Attachment first = (Attachment) prepared.first;
				final File second = (File) prepared.second;
				// The saver receives recordingState, the error holder, the attachment, the file,
				// the scope and all the chat, upload and message state.
				final RecordingSession session = new RecordingSession(this.appContext, second, new VideoCircleSaver(screenCallbackRef = this.recordingState, errorState, first, second, this.scope,

					chatState, messagesState,
					autoSend, repository, recorderSettings,
					itemKey, preferencesRepository, uploadState,
					progressState, apiClient, replyState,
					draftState, chatService, selectionState,
					scrollState, sendingState, statusState,
					longState, pendingState, historyState

					));
				// The session goes into the same recordingState holder that its saver was given.
				screenCallbackRef.setValue(session);
			}
		} else {
			// Feature disabled: run the fallback callback
			((UiCallback) fallbackCallback.getValue()).invoke();
		}
		return kotlin.Unit.INSTANCE;
	}

}
