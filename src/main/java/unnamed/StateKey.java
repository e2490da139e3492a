/*
 * Wraps a SessionSnapshot so it can serve as a value-based key. equals compares the snapshot's id,
 * style, peer name, muted and speaker values, start time, label, held and recording values and
 * timestamp. hashCode folds these values, plus the individual style properties, into one int.
 */
package unnamed;

public final class StateKey {
    public final SessionSnapshot state;

    public StateKey(SessionSnapshot sessionSnapshot) {
        this.state = sessionSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference returns true at once, and any object that is not a StateKey, null
        // included, is unequal.
        if (this != obj) {
            if (!(obj instanceof StateKey)) {
                return false;
            }
            SessionSnapshot sessionSnapshot = this.state;
            CallId id = sessionSnapshot.id;
            SessionSnapshot sessionSnapshot2 = ((StateKey) obj).state;
            // The id is checked first, so snapshots with different ids return false before any
            // other field is compared.
            if (!Equality.areEqual(id, sessionSnapshot2.id)) {
                return false;
            }
            // Style uses matches rather than equals, and the timestamp is compared with
            // Comparisons.sameItems.
            if (sessionSnapshot.style.matches(sessionSnapshot2.style) && Equality.areEqual(sessionSnapshot.peerName, sessionSnapshot2.peerName) && sessionSnapshot.muted == sessionSnapshot2.muted && sessionSnapshot.speaker == sessionSnapshot2.speaker && sessionSnapshot.startMillis == sessionSnapshot2.startMillis && Equality.areEqual(sessionSnapshot.label, sessionSnapshot2.label) && sessionSnapshot.held == sessionSnapshot2.held && sessionSnapshot.recording == sessionSnapshot2.recording && Comparisons.sameItems(sessionSnapshot.timestamp, sessionSnapshot2.timestamp)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SessionSnapshot sessionSnapshot = this.state;
        // A 31-multiplier chain: each step adds one value's hash and multiplies by 31, and a null
        // style part adds 0; for example, with weight, slant and synthesis all null, the value
        // after fontSize is simply multiplied by 31 three more times. Int overflow wraps silently.
        int idHash = sessionSnapshot.id.hashCode() * 31;
        StyleSpec style = sessionSnapshot.style;
        StyleProps styleProps = style.props;
        long fontSize = styleProps.fontSize;
        int fontSizeHash = Long.hashCode(fontSize) * 31;
        WeightSpec weight = styleProps.weight;
        int zero = 0;
        int weightHash = (fontSizeHash + (weight != null ? weight.value : 0)) * 31;
        SlantSpec slant = styleProps.slant;
        int slantHash = (weightHash + (slant != null ? Integer.hashCode(slant.value) : 0)) * 31;
        SynthesisSpec synthesis = styleProps.synthesis;
        int synthesisHash = (slantHash + (synthesis != null ? Integer.hashCode(synthesis.value) : 0)) * 31;
        NamedFamily family = styleProps.family;
        int familyHash = (synthesisHash + (family != null ? family.hashCode() : 0)) * 31;
        String featureSettings = styleProps.featureSettings;
        int featureHash = (familyHash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31;
        int letterSpacingHash = HashUtils.combineLong(styleProps.letterSpacing, featureHash, 31);
        ShiftSpec baselineShift = styleProps.baselineShift;
        int shiftHash = (letterSpacingHash + (baselineShift != null ? Float.hashCode(baselineShift.value) : 0)) * 31;
        TransformSpec transform = styleProps.transform;
        int transformHash = (shiftHash + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleSet locales = styleProps.locales;
        int localesHash = (transformHash + (locales != null ? locales.items.hashCode() : 0)) * 31;
        long background = styleProps.background;
        int backgroundHash = HashUtils.combineLong(background, localesHash, 31);
        PlatformSpanProps platformSpan = styleProps.platform;
        int platformSpanHash = (backgroundHash + (platformSpan != null ? platformSpan.hashCode() : 0)) * 31;
        // After the span properties, the paragraph style and the optional platform part are folded
        // in.
        int paragraphHash = (style.paragraph.hashCode() + platformSpanHash) * 31;
        PlatformProps platform = style.platform;
        // The id's hash, already multiplied by 31, is added here after the style rather than at
        // the start, so reordering these steps changes every result.
        int styleHash = (paragraphHash + (platform != null ? platform.hashCode() : zero) + idHash) * 31;
        // muted is added as a number, HashUtils.mixBoolean then folds in speaker, and the start
        // time, label, held, recording and finally Long.hashCode of timestamp follow.
        int flagHash = HashUtils.mixBoolean(((sessionSnapshot.peerName.hashCode() + styleHash) * 31 + sessionSnapshot.muted) * 31, 31, sessionSnapshot.speaker);
        int startHash = HashUtils.combine(sessionSnapshot.startMillis, flagHash, 31);
        int labelHash = (sessionSnapshot.label.hashCode() + startHash) * 31;
        int heldHash = (sessionSnapshot.held.hashCode() + labelHash) * 31;
        int recordingHash = (sessionSnapshot.recording.hashCode() + heldHash) * 31;
        return Long.hashCode(sessionSnapshot.timestamp) + recordingHash;
    }
}
