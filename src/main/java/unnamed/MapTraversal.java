package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

public abstract class MapTraversal {
    /** Answers whether to keep the key, or SUSPENDED and later resumes the continuation with that answer. */
    public abstract Object visit(TraversalItem key, Object value, SuspendContinuation continuation);

    /** Returns the kept keys in the map's order, or SUSPENDED when a visit suspends. */
    public static Object traverse(final MapTraversal owner, final Map map, final SuspendContinuation completion) {
        final MapIteratorContinuation walk;
        // A continuation with the high bit of label set is being resumed: the bit is cleared and
        // its saved walk reused; otherwise a new one wraps completion.
        if (completion instanceof MapIteratorContinuation && (((MapIteratorContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            walk = (MapIteratorContinuation) completion;
            walk.label &= Integer.MAX_VALUE;
        } else {
            walk = new MapIteratorContinuation(owner, completion);
        }
        // Label 0 means a fresh walk, so the result set and iterator are set up.
        if (walk.label == 0) {
            walk.set = new LinkedHashSet();
            walk.map = map;
            walk.iterator = map.keySet().iterator();
        } else if ((Boolean) walk.result) {
            walk.set.add(walk.item);
        }
        while (walk.iterator.hasNext()) {
            walk.item = (TraversalItem) walk.iterator.next();
            // Saved before visiting so that a resume skips setup and reads the answer instead.
            walk.label = 1;
            final Object answer = walk.owner.visit(walk.item, walk.map.get(walk.item), walk);
            // Returns without touching the set; the later resume adds or drops walk.item.
            if (answer == SuspendContinuation.SUSPENDED) {
                return answer;
            }
            // A null answer fails unboxing with NullPointerException.
            if ((Boolean) answer) {
                walk.set.add(walk.item);
            }
        }
        // Linked set, so kept keys follow the map's order, not the order answers arrived.
        return walk.set;
    }
}
