/*
 * A continuation object for MapTraversal.traverse that records the resumed result and the owning
 * traversal, then hands control back to traverse with itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapIteratorContinuation extends SuspendContinuation
{
    public Set set;
    public Map map;
    public Iterator iterator;
    public TraversalItem item;
    public Object result;
    public final MapTraversal owner;
    public int label;
    
    public MapIteratorContinuation(final MapTraversal owner, final SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then re-enters traverse with a
        // null second argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return MapTraversal.traverse(this.owner, null, this);
    }
}
