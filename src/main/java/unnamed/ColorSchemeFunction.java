/*
 * One function object with three behaviours chosen by mode. Mode 0 builds an ambient backdrop for
 * a draw scope and registers it to draw behind the content. The backdrop has a diagonal gradient,
 * three radial orbs, three filled wave paths and three vertical gradients, with colours switched
 * by dark. Mode 1 sets a content description from a label, prefixed when dark is true. Any other
 * mode describes a FloatSetting for accessibility: it marks the setting disabled unless dark is
 * true, exposes the value rounded to two decimals and installs a click action.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ColorSchemeFunction implements SuspendFunction1 {
    public final int mode;
    public final boolean dark;
    public final Object source;

    /**
     * source holds a String in modes 0 and 1 and a FloatSetting otherwise. dark selects the dark
     * palette in mode 0, the prefixed description in mode 1 and the enabled state in the other
     * modes.
     */
    public ColorSchemeFunction(int mode, Object source, boolean dark) {
        this.mode = mode;
        this.dark = dark;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        boolean dark = this.dark;
        Unit result = Unit.INSTANCE;
        Object source = this.source;
        // These alpha levels are shared by several of the wave level lists below.
        float ALPHA_HIGH = 0.78F;
        float ALPHA_TOP = 0.8F;
        float ALPHA_MID = 0.77F;
        switch (mode) {
            case 0: {
                String name = (String) source;
                DrawCacheHolder scope = (DrawCacheHolder) arg;
                scope.getClass();
                // Each colour picks a dark or a light packed value, which Dispatcher.toColor
                // converts.
                long primary = Dispatcher.toColor(dark ? 4280032284L : 4294309365L);
                long secondary = Dispatcher.toColor(dark ? 4282992969L : 4291743438L);
                long surface;
                if (dark) {
                    surface = Dispatcher.toColor(4287664272L);
                } else {
                    surface = ColorValues.UNSPECIFIED;
                }
                long tertiary = Dispatcher.toColor(dark ? 4279834905L : 4290295992L);
                // The first and third stops are both primary, which gives a primary, secondary,
                // primary sweep.
                List background = ListUtils.of(new ButtonStyle[]{new ButtonStyle(primary), new ButtonStyle(secondary), new ButtonStyle(primary)});
                // Sizes and offsets are packed as two floats (x in the high bits, y in the low bits) in one long.
                float width = Float.intBitsToFloat((int) (scope.context.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (scope.context.getSize() & 0xFFFFFFFFL));
                // The end point packs the width into the high bits and the height into the low
                // bits, so the gradient runs from the origin across the diagonal of the area.
                long end = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                LinearBrush backgroundBrush = new LinearBrush(background, null, 0L, end);
                PackedOffset[] orbPositions = new PackedOffset[3];
                // Orb centres are fractions of the area. For example, (0.18, 0.26) on a 1000 by
                // 500 area puts the centre at (180, 130).
                orbPositions[0] = new PackedOffset((long) Float.floatToRawIntBits(0.18F) << 32 | Float.floatToRawIntBits(0.26F) & 0xFFFFFFFFL);
                orbPositions[1] = new PackedOffset((long) Float.floatToRawIntBits(0.76F) << 32 | Float.floatToRawIntBits(0.48F) & 0xFFFFFFFFL);
                orbPositions[2] = new PackedOffset((long) Float.floatToRawIntBits(0.26F) << 32 | Float.floatToRawIntBits(0.64F) & 0xFFFFFFFFL);
                Iterable positions = ListUtils.of(orbPositions);
                ArrayList orbs = new ArrayList<>(CollectionSizes.R(positions));
                int index = 0;
                for (Object item : positions) {
                    int nextIndex = index + 1;
                    // Guards the running index against wrapping to a negative value.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    long position = ((PackedOffset) item).packed;
                    // Each orb fades from surface at this alpha to transparent.
                    float alpha = dark ? 0.28F : 0.65F;
                    ButtonStyle[] stops = new ButtonStyle[2];
                    stops[0] = new ButtonStyle(ButtonStyle.withAlpha(alpha, surface));
                    stops[1] = new ButtonStyle(ButtonStyle.TRANSPARENT);
                    List colors = ListUtils.of(stops);
                    float relativeX = Float.intBitsToFloat((int) (position >> 32));
                    float centerX = Float.intBitsToFloat((int) (scope.context.getSize() >> 32)) * relativeX;
                    float relativeY = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
                    float centerY = Float.intBitsToFloat((int) (scope.context.getSize() & 0xFFFFFFFFL)) * relativeY;
                    long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                    long size = scope.context.getSize();
                    // The 0x7FFFFFFF mask clears the sign bit, so the base is the larger absolute
                    // dimension. That base is then raised to at least 1.
                    float orbRadius = Math.max(Float.intBitsToFloat((int) (size >> 32 & 0x7FFFFFFFL)),
                            Float.intBitsToFloat((int) (size & 0x7FFFFFFFL)));
                    if (orbRadius < 1.0F) {
                        orbRadius = 1.0F;
                    }
                    // The radius grows by 0.08 per orb: 0.32, 0.40 and 0.48 of the base. On a
                    // 1000-wide area that gives 320, 400 and 480.
                    orbs.add(new RadialBrush(colors, center, (index * 0.08F + 0.32F) * orbRadius));
                    index = nextIndex;
                }

                // Each list holds nine heights, given as fractions of the area height. Each height
                // belongs to one of nine evenly spaced x positions.
                Float[] firstLevels = new Float[9];
                firstLevels[0] = ALPHA_MID;
                firstLevels[1] = 0.67F;
                firstLevels[2] = 0.72F;
                firstLevels[3] = 0.58F;
                firstLevels[4] = 0.64F;
                firstLevels[5] = 0.54F;
                firstLevels[6] = 0.65F;
                firstLevels[7] = 0.63F;
                firstLevels[8] = 0.74F;
                List firstWave = ListUtils.of(firstLevels);
                Float[] secondLevels = new Float[9];
                secondLevels[0] = 0.57F;
                secondLevels[1] = 0.69F;
                secondLevels[2] = 0.76F;
                secondLevels[3] = ALPHA_TOP;
                secondLevels[4] = ALPHA_HIGH;
                secondLevels[5] = 0.71F;
                secondLevels[6] = 0.68F;
                secondLevels[7] = 0.59F;
                secondLevels[8] = 0.66F;
                List secondWave = ListUtils.of(secondLevels);
                Float[] thirdLevels = new Float[9];
                thirdLevels[0] = 0.83F;
                thirdLevels[1] = ALPHA_HIGH;
                thirdLevels[2] = ALPHA_TOP;
                thirdLevels[3] = 0.88F;
                thirdLevels[4] = 0.91F;
                thirdLevels[5] = 0.85F;
                thirdLevels[6] = 0.82F;
                thirdLevels[7] = ALPHA_MID;
                thirdLevels[8] = 0.73F;
                List thirdWave = ListUtils.of(thirdLevels);
                Iterable waves = ListUtils.of(new List[]{firstWave, secondWave, thirdWave});
                ArrayList flowPaths = new ArrayList<>(CollectionSizes.R(waves));
                for (List wave : (Iterable<List>) waves) {
                    IconPath path = PathFactory.create();
                    // Each path starts at the bottom-left corner, runs through the level points,
                    // goes to the bottom-right corner and closes, which forms a filled wave.
                    path.moveTo(0.0F, Float.intBitsToFloat((int) (scope.context.getSize() & 0xFFFFFFFFL)));
                    Iterator iterator = wave.iterator();
                    int x = 0;
                    while (iterator.hasNext()) {
                        Object level = iterator.next();
                        int nextX = x + 1;
                        if (x < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        float levelValue = ((Number) level).floatValue();
                        // x steps by width times x over (size minus 1). With nine levels and width
                        // 800, the points fall at 0, 100, and so on up to 800.
                        path.lineTo(Float.intBitsToFloat((int) (scope.context.getSize() >> 32)) * x / (wave.size() - 1),
                                Float.intBitsToFloat((int) (scope.context.getSize() & 0xFFFFFFFFL)) * levelValue);
                        x = nextX;
                    }
                    path.lineTo(Float.intBitsToFloat((int) (scope.context.getSize() >> 32)),
                            Float.intBitsToFloat((int) (scope.context.getSize() & 0xFFFFFFFFL)));
                    path.close();
                    flowPaths.add(path);
                }

                // The three vertical gradients get the height scaled by 0.48, 0.43 and 0.7 in
                // turn.
                LinearBrush topGradient = GradientFactory.verticalGradient(
                        ListUtils.of(new ButtonStyle[]{new ButtonStyle(secondary), new ButtonStyle(tertiary)}),
                        Float.intBitsToFloat((int) (scope.context.getSize() & 0xFFFFFFFFL)) * 0.48F, 12);
                ButtonStyle[] fadeStops = new ButtonStyle[2];
                // The middle gradient fades from surface at 0.42 alpha to tertiary, instead of
                // running from secondary to tertiary like the others.
                fadeStops[0] = new ButtonStyle(ButtonStyle.withAlpha(0.42F, surface));
                fadeStops[1] = new ButtonStyle(tertiary);
                List gradients = ListUtils.of(new BrushBase[]{topGradient,
                        GradientFactory.verticalGradient(ListUtils.of(fadeStops),
                                Float.intBitsToFloat((int) (scope.context.getSize() & 0xFFFFFFFFL)) * 0.43F, 12),
                        GradientFactory.verticalGradient(
                                ListUtils.of(new ButtonStyle[]{new ButtonStyle(secondary), new ButtonStyle(tertiary)}),
                                Float.intBitsToFloat((int) (scope.context.getSize() & 0xFFFFFFFFL)) * 0.7F, 12)});
                AmbientBackground ambient = new AmbientBackground(backgroundBrush, name, orbs, flowPaths, surface, dark, gradients);
                // Nothing is drawn here: the backdrop is wrapped in a callback for onDrawBehind,
                // and that call's return value is the result.
                return scope.onDrawBehind(new DrawCallback(ambient, 0));
            }
            case 1: {
                String label = (String) source;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                // When dark is true, the label is wrapped in a Russian phrase meaning remove the
                // reaction; otherwise the bare label is the description.
                Semantics.setContentDescription(receiver, dark ? Strings.concat("Убрать реакцию «", label, "»") : label);
                return result;
            }
            default: {
                FloatSetting setting = (FloatSetting) source;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                // Setting DISABLED with Unit marks the node disabled; this happens only when dark
                // is false.
                if (!dark) {
                    PropertyRef[] properties = SemanticsProps.PROPERTIES;
                    receiver.set(SemanticsKeys.DISABLED, result);
                }
                // The value is rounded to two decimals. For example, 0.456 becomes round(45.6) =
                // 46, then 0.46.
                String value = String.valueOf(Math.round(setting.state.g() * 100.0F) / 100.0F);
                PropertyRef[] properties = SemanticsProps.PROPERTIES;
                SemanticsKey stateKey = SemanticsKeys.STATE_TEXT;
                PropertyRef property = SemanticsProps.PROPERTIES[0];
                receiver.set(stateKey, value);
                ValueClickHandler onClick = new ValueClickHandler(setting, 1);
                // The click action carries no label and wraps a ValueClickHandler for this
                // setting.
                receiver.set(SemanticsActions.ON_CLICK, new LabeledAction(null, onClick));
                return result;
            }
        }
    }
}
