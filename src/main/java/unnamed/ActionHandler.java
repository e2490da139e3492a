/*
 * Packs many small two-argument callbacks into one class whose kind field, fixed by the
 * constructor, picks the branch that invoke runs. Kinds 0 to 22 take a DialogScope and, except for
 * 22, an Integer; they draw one fixed label or icon and then return ts3.a. Kind 23 joins a
 * coroutine context with one element and keeps any ContinuationInterceptor outermost. Kinds 24 to
 * 28, and all other values, return a computed value at once. The same object also holds a shared
 * flow of interactions, which emit, handle and tryEmit write into.
 */
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The branches of invoke cast their arguments without checks, so objects of the wrong type for the
 * current kind throw ClassCastException.
 */
public final class ActionHandler implements cb1, c73 {

    /**
     * Set once per instance and read by invoke on every call; any value outside 0 to 28 goes to
     * the default branch.
     */
    public final int kind;

    /** What an interaction source emits (MutableInteractionSource's flow): presses, their ends, focus, hover. */
    public final kotlinx.coroutines.flow.MutableSharedFlow interactions =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /**
     * The argument is ignored: every instance built here gets kind 22 and so runs the branch that
     * calls CallEndReporter.z0.
     */
    public ActionHandler(int i) {
        this.kind = 22;
    }

    /** An interaction source (MutableInteractionSource): its interactions are what PressTracker collects. */
    public ActionHandler() {
        // With kind -1 no numbered case matches, so invoke on this instance runs the default
        // branch and expects a ju1 as its second argument.
        this.kind = -1;
    }

    /**
     * The byte only tells this overload apart from the one above; i is stored as the kind with no
     * range check.
     */
    public ActionHandler(int i, byte b) {
        this.kind = i;
    }

    /** Emits an interaction, suspending while the collectors are behind (continuation as the compiled callers pass it). */
    public final Object emit(Object interaction, Object continuation) {
        // The flow has no replay, room for 16 extra values and DROP_OLDEST, so a full buffer drops
        // its oldest value to make space; a continuation argument that is not a Continuation
        // throws ClassCastException.
        return interactions.emit(interaction, (kotlin.coroutines.Continuation) continuation);
    }

    /** The same as a suspend call. */
    public final Object handle(Object interaction, kotlin.coroutines.Continuation continuation) {
        // Writes to the same flow as emit; only the declared parameter type differs.
        return interactions.emit(interaction, continuation);
    }

    /** Emits an interaction if the collectors have room, at once. */
    public final boolean tryEmit(Object interaction) {
        // Under DROP_OLDEST the flow never reports a full buffer, so this returns true; with no
        // collectors subscribed the value is not kept for later ones, since replay is zero.
        return interactions.tryEmit(interaction);
    }

    /**
     * Branches 0 to 22 leave the switch and return ts3.a; branches 23 and up return their own
     * result directly.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Cases 0 to 21 share one shape: obj is the DialogScope and obj2 an Integer whose low
            // two bits feed the check on composer.R. Only the label differs, or in case 10 the
            // drawing call.
            case 0:
                DialogScope composer = (DialogScope) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is bit 0 and the second is true unless the low two bits equal
                // 2; for example 2 gives R(0, false), 3 gives R(1, true) and 0 gives R(0, true).
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Only the first argument changes from case to case; the rest, including the
                    // trailing 6, 0 and 262142, are the same in every case that calls Dialog2.b.
                    Dialog2.b("Описание (необязательно)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,  6, 0, 262142);
                    break;
                } else {
                    // When the check fails, Dialog2.b is not called; composer.U runs instead and
                    // the method still returns ts3.a.
                    composer.U();
                    break;
                }

            case 1:
                DialogScope composer2 = (DialogScope) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Dialog2.b("Ответить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2,  6, 0, 262142);
                    break;
                } else {
                    composer2.U();
                    break;
                }

            case 2:
                DialogScope composer3 = (DialogScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Dialog2.b("Реакция \u2764\ufe0f", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3,  6, 0, 262142);
                    break;
                } else {
                    composer3.U();
                    break;
                }

            case 3:
                DialogScope composer4 = (DialogScope) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Dialog2.b("Реакция \ud83d\udd25", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4,  6, 0, 262142);
                    break;
                } else {
                    composer4.U();
                    break;
                }

            case 4:
                DialogScope composer5 = (DialogScope) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    Dialog2.b("Закрепить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5,  6, 0, 262142);
                    break;
                } else {
                    composer5.U();
                    break;
                }

            case 5:
                DialogScope composer6 = (DialogScope) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.R(intValue6 & 1, (intValue6 & 3) != 2)) {
                    Dialog2.b("Редактировать", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6,  6, 0, 262142);
                    break;
                } else {
                    composer6.U();
                    break;
                }

            case 6:
                DialogScope composer7 = (DialogScope) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.R(intValue7 & 1, (intValue7 & 3) != 2)) {
                    Dialog2.b("Удалить у себя", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7,  6, 0, 262142);
                    break;
                } else {
                    composer7.U();
                    break;
                }

            case 7:
                DialogScope composer8 = (DialogScope) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.R(intValue8 & 1, (intValue8 & 3) != 2)) {
                    Dialog2.b("Участники", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8,  6, 0, 262142);
                    break;
                } else {
                    composer8.U();
                    break;
                }

            case 8:
                DialogScope composer9 = (DialogScope) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.R(intValue9 & 1, (intValue9 & 3) != 2)) {
                    Dialog2.b("Люди", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9,  6, 0, 262142);
                    break;
                } else {
                    composer9.U();
                    break;
                }

            case 9:
                DialogScope composer10 = (DialogScope) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.R(intValue10 & 1, (intValue10 & 3) != 2)) {
                    Dialog2.b("Сообщения", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10,  6, 0, 262142);
                    break;
                } else {
                    composer10.U();
                    break;
                }

            case 10:
                DialogScope composer11 = (DialogScope) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.R(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // The only case from 0 to 21 that does not call Dialog2.b; it passes 1,
                    // ChatUi.ACCENT_DARK and the composer to ChatUi.drawnIcon with the trailing 54
                    // and 4.
                    ChatUi.drawnIcon(1, ChatUi.ACCENT_DARK, null, composer11, 54, 4);
                    break;
                } else {
                    composer11.U();
                    break;
                }

            case 11:
                DialogScope composer12 = (DialogScope) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.R(intValue12 & 1, (intValue12 & 3) != 2)) {
                    Dialog2.b("Сменить фото профиля", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12,  6, 0, 262142);
                    break;
                } else {
                    composer12.U();
                    break;
                }

            case 12:
                DialogScope composer13 = (DialogScope) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.R(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Cases 12 and 20 pass the same label, so these two kinds give the same
                    // output.
                    Dialog2.b("Поделиться профилем", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13,  6, 0, 262142);
                    break;
                } else {
                    composer13.U();
                    break;
                }

            case 13:
                DialogScope composer14 = (DialogScope) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.R(intValue14 & 1, (intValue14 & 3) != 2)) {
                    Dialog2.b("Твой профиль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14,  6, 0, 262142);
                    break;
                } else {
                    composer14.U();
                    break;
                }

            case 14:
                DialogScope composer15 = (DialogScope) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.R(intValue15 & 1, (intValue15 & 3) != 2)) {
                    Dialog2.b("Имя", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15,  6, 0, 262142);
                    break;
                } else {
                    composer15.U();
                    break;
                }

            case 15:
                DialogScope composer16 = (DialogScope) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.R(intValue16 & 1, (intValue16 & 3) != 2)) {
                    Dialog2.b("@username", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16,  6, 0, 262142);
                    break;
                } else {
                    composer16.U();
                    break;
                }

            case 16:
                DialogScope composer17 = (DialogScope) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.R(intValue17 & 1, (intValue17 & 3) != 2)) {
                    Dialog2.b("4–24: латинские буквы, цифры и _", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17,  6, 0, 262142);
                    break;
                } else {
                    composer17.U();
                    break;
                }

            case 17:
                DialogScope composer18 = (DialogScope) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.R(intValue18 & 1, (intValue18 & 3) != 2)) {
                    Dialog2.b("О себе", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18,  6, 0, 262142);
                    break;
                } else {
                    composer18.U();
                    break;
                }

            case 18:
                DialogScope composer19 = (DialogScope) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.R(intValue19 & 1, (intValue19 & 3) != 2)) {
                    Dialog2.b("Выйти из профиля?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19,  6, 0, 262142);
                    break;
                } else {
                    composer19.U();
                    break;
                }

            case 19:
                DialogScope composer20 = (DialogScope) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.R(intValue20 & 1, (intValue20 & 3) != 2)) {
                    Dialog2.b("Локальные сообщения останутся на этом телефоне.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20,  6, 0, 262142);
                    break;
                } else {
                    composer20.U();
                    break;
                }

            case 20:
                DialogScope composer21 = (DialogScope) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.R(intValue21 & 1, (intValue21 & 3) != 2)) {
                    Dialog2.b("Поделиться профилем", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21,  6, 0, 262142);
                    break;
                } else {
                    composer21.U();
                    break;
                }

            case 21:
                DialogScope composer22 = (DialogScope) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.R(intValue22 & 1, (intValue22 & 3) != 2)) {
                    Dialog2.b("Настроить аватар", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22,  6, 0, 262142);
                    break;
                } else {
                    composer22.U();
                    break;
                }

            case 22:
                DialogScope composer23 = (DialogScope) obj;
                // Unlike the cases above, there is no check on composer.R and obj2 is not read, so
                // CallEndReporter.z0 is called on every invoke.
                CallEndReporter.z0(Chunker.b0(1), composer23);
                break;

            case 23: {
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext result = element;
                // Removing the element's key first means an existing entry with that key is
                // replaced, not duplicated; if nothing else remains, the element alone is the
                // result, as with context {A} plus a new A.
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    // The interceptor is looked up so that it can be taken out and put back as the
                    // outermost entry of the result.
                    ContinuationInterceptor interceptor = remaining.get(interceptorKey);
                    // The interceptor, when present, is always the outer CombinedContext's own
                    // element. Everything else goes inside it. For example, with context {A, I}
                    // and element B, the result is CombinedContext(CombinedContext(A, B), I).
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        // rest is the context with both the element's key and the interceptor
                        // removed.
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        // If the interceptor was the only other entry, the element is wrapped
                        // directly. For example, {B, I} plus B gives CombinedContext(B, I).
                        if (rest == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                        }
                    }
                }
                // The result is never null; in the simplest case it is the element itself.
                return result;
            }

            case 24:
                // obj2 is ignored; obj is returned as it is, and anything other than a Boolean
                // throws ClassCastException.
                return (Boolean) obj;

            case 25:
                // Uses the standard library plus, which also replaces any element with the same
                // key.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);

            case 26:
                // Same body as case 25 under a different kind.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);

            case 27:
                // Both arguments are ignored, and each call makes a new se1 from 1L.
                return new se1(1L);

            case 28:
                // Reads two int values from obj2 through ks1.d_2; obj is not used.
                Integer[] r8 = new Integer[2];
                ks1 ks1 = (ks1) obj2;
                r8[0] = Integer.valueOf(ks1.d_2.b.g());
                r8[1] = Integer.valueOf(ks1.d_2.c.g());
                // ListUtils.F receives the two boxed values in the order b then c.
                return ListUtils.F(r8);

            default:
                // Reached for kind -1 and for any kind above 28 or below 0; obj2 must be a ju1,
                // and obj is ignored.
                Integer[] r9 = new Integer[2];
                ju1 ju1 = (ju1) obj2;
                r9[0] = Integer.valueOf(ju1.h());
                r9[1] = Integer.valueOf(ju1.i());
                // The pair is passed in the order h then i.
                return ListUtils.F(r9);

        }
        // Only cases 0 to 22 reach this line, because every other case returns from inside the
        // switch.
        return ts3.a;
    }
}
