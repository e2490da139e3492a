/*
 * Looks up positions stored in a key-to-number map: the key nearest a value, the nearest key ahead
 * of or behind a position, the smallest position, and one key's position. Every lookup is a linear
 * pass over the map in its iteration order, and ties go to the entry met first. An empty or
 * missing result is reported as null for keys and NaN for positions. Equality and hash code follow
 * the wrapped map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Anchors backed by a map from key to position.
 */
public final class MapDraggableAnchors {
    /**
     * The searches read values as Number, but positionOf casts them to Float, so values are
     * expected to be Float.
     */
    public final Map anchors;

    public MapDraggableAnchors(Map map) {
        this.anchors = map;
    }

    /**
     * Returns the key whose position is nearest value, or null for an empty map. Example: with
     * {A=0, B=100} and value 60 the distances are 60 and 40, so B.
     */
    public final Object findClosestAnchor(float value) {
        Object closest;
        Map map = this.anchors;
        Iterator it = ((Iterable) map.entrySet()).iterator();
        if (it.hasNext()) {
            closest = it.next();
            if (it.hasNext()) {
                float closestDistance = Math.abs(value - ((Number) ((Map.Entry) closest).getValue()).floatValue());
                do {
                    Object candidate = it.next();
                    float candidateDistance = Math.abs(value - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
                    // Only a strictly smaller distance replaces the current pick, so an equal
                    // distance keeps the earlier entry: value 50 with {A=0, B=100} gives A.
                    if (Float.compare(closestDistance, candidateDistance) > 0) {
                        closest = candidate;
                        closestDistance = candidateDistance;
                    }
                } while (it.hasNext());
            }
        } else {
            closest = null;
        }

        Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Closest anchor in the given direction; anchors lying the other way count as infinitely far.
     */
    public final Object findClosestAnchorInDirection(float currentPosition, boolean shouldMoveForward) {
        // Example with {A=0, B=100, C=200} at 50: moving forward gives distances infinity, 50,
        // 150, so B; moving backward gives 50, infinity, infinity, so A.
        float distanceToTarget;
        Object currentClosest;
        Map map = this.anchors;
        Iterator it = ((Iterable) map.entrySet()).iterator();
        if (it.hasNext()) {
            Object next = it.next();
            // A single-entry map returns that entry without checking direction.
            if (it.hasNext()) {
                float distance = ((Number) ((Map.Entry) next).getValue()).floatValue();
                if (shouldMoveForward) {
                    distanceToTarget = distance - currentPosition;
                } else {
                    distanceToTarget = currentPosition - distance;
                }
                if (distanceToTarget < 0.0f) {
                    distanceToTarget = Float.POSITIVE_INFINITY;
                }
                currentClosest = next;
                while (true) {
                    Object nextEntry = it.next();
                    Map.Entry currentEntry = (Map.Entry) nextEntry;
                    float entryDistance = ((Number) currentEntry.getValue()).floatValue();
                    float entryDistanceToTarget;
                    if (shouldMoveForward) {
                        entryDistanceToTarget = entryDistance - currentPosition;
                    } else {
                        entryDistanceToTarget = currentPosition - entryDistance;
                    }
                    if (entryDistanceToTarget < 0.0f) {
                        entryDistanceToTarget = Float.POSITIVE_INFINITY;
                    }
                    // Infinity never beats infinity, so when every anchor lies the wrong way the
                    // first entry in iteration order is returned rather than null.
                    if (Float.compare(distanceToTarget, entryDistanceToTarget) > 0) {
                        currentClosest = nextEntry;
                        distanceToTarget = entryDistanceToTarget;
                    }
                    if (!it.hasNext()) {
                        break;
                    }
                }
            } else {
                currentClosest = next;
            }
        } else {
            currentClosest = null;
        }
        Map.Entry entry = (Map.Entry) currentClosest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Smallest stored position, or NaN when the map is empty.
     */
    public final float minAnchorPosition() {
        Float minimum;
        Map map = this.anchors;
        Iterator it = ((Iterable) map.values()).iterator();
        if (it.hasNext()) {
            float minValue = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                // Math.min yields NaN if either side is NaN, so a single NaN position makes the
                // result NaN.
                minValue = Math.min(minValue, ((Number) it.next()).floatValue());
            }
            minimum = Float.valueOf(minValue);
        } else {
            minimum = null;
        }

        if (minimum != null) {
            return minimum.floatValue();
        }
        return Float.NaN;
    }

    /**
     * Returns NaN for a key absent from the map or mapped to null; a value that is not a Float
     * fails the cast.
     */
    public final float positionOf(Object tab) {
        Map map = this.anchors;
        Float position = (Float) map.get(tab);
        if (position != null) {
            return position.floatValue();
        }
        return Float.NaN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapDraggableAnchors)) {
            return false;
        }
        Map otherAnchors = ((MapDraggableAnchors) other).anchors;
        return Equality.areEqual(this.anchors, otherAnchors);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equal maps have equal hash codes.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
