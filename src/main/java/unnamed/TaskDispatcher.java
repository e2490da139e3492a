/*
 * Runs one of fifteen small tasks, chosen by kind, each time invoke is called, and casts subject,
 * target and extra to whatever types that kind needs. The DialogScope constructor fixes kind at 3.
 * The constructor taking a CoroutineScope stores that scope as subject even though it is the
 * second argument. Results vary by case: most return ts3.a, cases 2, 4, 8 and 12 return computed
 * values, case 11 returns TRUE, the default returns null, and case 3 always throws. Any throwable
 * leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class TaskDispatcher implements CallActions {
   public final int kind;
   public final Object subject;
   public final Object target;
   public final Object extra;

   /**
    * The marker argument is not kept, and kind is always 3.
    */
   public TaskDispatcher(DialogScope scope, Holder holder, Slot slot, Marker marker) {
      this.kind = 3;
      this.subject = scope;
      this.target = holder;
      this.extra = slot;
   }

   @Override
   public final Object invoke() {
      try {
         int kind = this.kind;
         kotlin.Unit unit = ts3.a;
         Object extra = this.extra;
         Object target = this.target;
         Object subject = this.subject;
         switch (kind) {
            case 0: {
               CoroutineScope scope = (CoroutineScope)subject;
               AudioPlayerController controller = (AudioPlayerController)target;
               Attachment recording = (Attachment)extra;
               // Passes a SuspendTask for the controller and recording to sy1.Y in the stored
               // scope and returns at once.
               sy1.Y(scope, null, null, new SuspendTask(controller, recording, null, 5), 3);
               return unit;
            }
            case 1: {
               PendingAction session = (PendingAction)target;
               CoroutineScope scope = (CoroutineScope)subject;
               p92 visible = (p92)extra;
               // When the session is inactive nothing happens, and visible keeps its value.
               if (session.isActive()) {
                  sy1.Y(scope, null, null, new BackgroundWorkCoroutine(session, null, 5), 3);
                  visible.setValue(Boolean.FALSE);
               }

               return unit;
            }
            case 2: {
               TextNode node = (TextNode)subject;
               // A null rect from findBringRect makes this case return null.
               zt2 rect = TextNode.findBringRect(node, (Coords)target, (Bounds)extra);
               zt2 result = null;
               if (rect != null) {
                  xe0 container = node.container;
                  // A zero j0 on the container is reported through StateChecks.fail before the
                  // rect is offset.
                  if (Offsets.same(container.j0, 0L)) {
                     StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                  }

                  // negates both packed offset components
                  result = rect.i(container.Q0(rect, container.j0) ^ 0x8000000080000000L);
               }

               return result;
            }
            case 3: {
               DialogScope scope = (DialogScope)subject;
               Holder holder = (Holder)target;
               Slot slot = (Slot)extra;
               yb0 state = scope.state;
               Holder previousHolder = state.b;
               try {
                  // Each field swapped here was saved first and is restored by its matching
                  // finally, innermost first, so scope and state come back unchanged when the
                  // exception leaves.
                  state.b = holder;
                  Slot previousSlot = scope.slot;
                  int[] previousOffsets = scope.offsets;
                  Node previousNodes = scope.nodes;
                  scope.offsets = null;
                  scope.nodes = null;
                  try {
                     scope.slot = slot;
                     boolean previousFlag = state.e;
                     try {
                        // Because the throw below always happens, control never falls through into
                        // case 4.
                        state.e = false;
                        // the wrapped block always fails
                        throw null;
                     } finally {
                        state.e = previousFlag;
                     }
                  } finally {
                     scope.slot = previousSlot;
                     scope.offsets = previousOffsets;
                     scope.nodes = previousNodes;
                  }
               } finally {
                  state.b = previousHolder;
               }
            }
            case 4: {
               CertificatePinner pinner = (CertificatePinner)subject;
               Handshake handshake = (Handshake)target;
               Address address = (Address)extra;
               ConnectPlan.Companion connectPlan = ConnectPlan.Companion;
               // Passes the handshake's peer certificates and the address host to the pinner's
               // chain cleaner, and returns the cleaner's result.
               CertificateChainCleaner cleaner = pinner.getCertificateChainCleaner$okhttp();
               List certificates = handshake.peerCertificates();
               return cleaner.clean(certificates, address.url().host());
            }
            case 5: {
               xe0 node = (xe0)subject;
               ResultRef ref = (ResultRef)target;
               Scope scope = (Scope)extra;
               // Entries are read from the end of f0's vector. An entry is resumed with ts3.a when
               // its bounds are null or node.O0 accepts them, and the loop stops at the first
               // rejected entry or when the count is zero.
               Stack2 pending = node.f0;
               while (true) {
                  t92 requests = (t92)pending.items;
                  int count = requests.c;
                  if (count == 0) {
                     break;
                  }

                  if (count == 0) {
                     ElementChecks.fail("MutableVector is empty.");
                     return null;
                  }

                  count--;
                  zt2 bounds = (zt2)((Entry)requests.a[count]).bounds.invoke();
                  if (bounds == null ? false : !node.O0(bounds, node.j0)) {
                     break;
                  }

                  t92 remaining = (t92)pending.items;
                  ((Entry)remaining.k(remaining.c - 1)).continuation.resumeWith(unit);
               }

               // h0 is cleared only when N0 yields bounds that O0 accepts.
               if (node.h0) {
                  zt2 bounds = node.N0();
                  if (bounds != null && node.O0(bounds, node.j0)) {
                     node.h0 = false;
                  }
               }

               // ref.value is set from xe0.M0 for the given scope, whatever happened above.
               ref.value = xe0.M0(node, scope);
               return unit;
            }
            case 6: {
               SuspendFunction1 callback = (SuspendFunction1)subject;
               String value = (String)target;
               p92 visible = (p92)extra;
               // The callback receives the value before visible is set to false.
               callback.invoke(value);
               visible.setValue(Boolean.FALSE);
               return unit;
            }
            case 7: {
               SuspendFunction1 callback = (SuspendFunction1)subject;
               // Unlike case 6, visible is set to false before the callback receives the item's
               // value.
               ChoiceItem item = (ChoiceItem)target;
               ((p92)extra).setValue(Boolean.FALSE);
               callback.invoke(item.value);
               return unit;
            }
            case 8: {
               StateValue holder = (StateValue)subject;
               ItemListState state = (ItemListState)target;
               ItemListScope scope = (ItemListScope)extra;
               ItemContent content = (ItemContent)holder.getValue();
               // Each call builds a fresh ItemProvider from the holder's current content, with a
               // KeyIndexMap over the layout's current range.
               KeyIndexMap keys = new KeyIndexMap((IndexRange)state.layout.rangeState.getValue(), content);
               return new ItemProvider(state, content, scope, keys);
            }
            case 9: {
               String text = (String)subject;
               CallActions action = (CallActions)target;
               p92 flag = (p92)extra;
               // When xd3.I(text) is true the action runs; otherwise flag is set to true and the
               // action is skipped.
               if (xd3.I(text)) {
                  action.invoke();
               } else {
                  flag.setValue(Boolean.TRUE);
               }

               return unit;
            }
            case 10: {
               PanelMode mode = (PanelMode)subject;
               CallActions onMenu = (CallActions)target;
               SuspendFunction1 onSelect = (SuspendFunction1)extra;
               PanelMode menu = PanelMode.MENU;
               // In MENU mode onMenu runs; in any other mode onSelect is called with MENU.
               if (mode == menu) {
                  onMenu.invoke();
               } else {
                  onSelect.invoke(menu);
               }

               return unit;
            }
            case 11: {
               SheetController sheet = (SheetController)target;
               CoroutineScope scope = (CoroutineScope)subject;
               SheetController expandTarget = (SheetController)extra;
               // The expand coroutine is passed to sy1.Y only when confirmChange accepts Expanded,
               // but TRUE is returned either way.
               if ((Boolean)((SuspendFunction1)sheet.anchors.confirmChange).invoke(SheetPosition.Expanded)) {
                  sy1.Y(scope, null, null, new ExpandSheetCoroutine(expandTarget, null, 6), 3);
               }

               return Boolean.TRUE;
            }
            case 12: {
               Location2 location = (Location2)subject;
               ScrollBuffer buffer = (ScrollBuffer)target;
               SegmentSource source = (SegmentSource)extra;
               if (location != null) {
                  // With a location, the buffer first scrolls to that location's offset taken
                  // relative to buffer.start.
                  buffer.scrollTo(buffer.offsetOf(location) - buffer.start);
               }

               List segments = Equality.segmentsOf(buffer, null, buffer.start, null);
               Segment last = (Segment)ListsKt.lastOrNull(segments);
               Integer index;
               if (last != null) {
                  index = last.index;
               } else {
                  index = null;
               }

               List following = source.after(index);
               // Example: if the last segment has index 4 and source.after(4) gives [A, B, C], the
               // tail becomes [Segment(null, 4), B, C]. With no segments, index is null and the
               // source list is kept as it is.
               if (index != null && !following.isEmpty()) {
                  Segment first = (Segment)ListsKt.first(following);
                  List rest = ListsKt.drop(1, following);
                  first.getClass();
                  following = ListsKt.plusAll(ListUtils.of(new Segment(null, index)), rest);
               }

               return ListsKt.plusAll(segments, following);
            }
            case 13: {
               ContactEntity contact = (ContactEntity)subject;
               CallActions onDone = (CallActions)target;
               Context context = (Context)extra;
               Intent intent = new Intent(
                  "android.intent.action.VIEW",
                  ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.contactId)
               );

               // A failure to start the viewer is ignored, and onDone runs either way.
               try {
                  context.startActivity(intent);
               } catch (Throwable e) {
                  // no activity can show the contact
               }

               onDone.invoke();
               return unit;
            }
            default: {
               WorkerHolder updater = (WorkerHolder)subject;
               UUID uuid = (UUID)target;
               WorkData progress = (WorkData)extra;
               String id = uuid.toString();
               WorkLogger logger = lg.g();
               String tag = WorkerHolder.TAG;
               logger.b(tag, "Updating progress for " + uuid + " (" + progress + ")");
               WorkDatabase workDatabase = updater.workDatabase;
               // endTransaction runs on every path: after setTransactionSuccessful on success, and in the finally before a failure
               // is rethrown.
               workDatabase.beginTransaction();

               try {
                  WorkSpecRow spec = workDatabase.workSpecDao().getWorkSpec(id);
                  // A missing WorkSpec is an error; the catch below logs it, ends the outer
                  // transaction and rethrows it.
                  if (spec == null) {
                     throw new IllegalStateException(
                        "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                     );
                  }

                  // Progress is written only when the spec state is 2, in its own transaction on
                  // the progress DAO's database inside the outer one. Any other state is logged
                  // and nothing is written.
                  if (spec.state == 2) {
                     ProgressRow progressRow = new ProgressRow(id, progress);
                     ProgressDao progressDao = workDatabase.workProgressDao();
                     WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl)progressDao.database;
                     workDatabase_Impl.assertNotSuspending();
                     workDatabase_Impl.beginTransaction();

                     try {
                        ((Dao2)progressDao.insertAdapter).insert(progressRow);
                        workDatabase_Impl.setTransactionSuccessful();
                     } finally {
                        workDatabase_Impl.endTransaction();
                     }
                  } else {
                     lg.g().j(tag, "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.");
                  }

                  workDatabase.setTransactionSuccessful();
               } catch (Throwable e) {
                  try {
                     lg.g().f(tag, "Error updating Worker progress", e);
                     throw e;
                  } finally {
                     workDatabase.endTransaction();
                  }
               }

               // Reached only on success, so each path ends the outer transaction exactly once.
               workDatabase.endTransaction();
               return null;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public TaskDispatcher(Object target, CoroutineScope scope, Object extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.subject = scope;
      this.extra = extra;
   }

   public TaskDispatcher(Object subject, Object target, Object extra, int kind) {
      this.kind = kind;
      this.subject = subject;
      this.target = target;
      this.extra = extra;
   }

   // rethrows any throwable without wrapping it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
