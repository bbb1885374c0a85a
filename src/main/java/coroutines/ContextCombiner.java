/*
 * Provides two shared fold steps, each called once per element with the running accumulator as its
 * first argument. The merge step first drops any accumulated element that shares the new element's
 * key, so adding replaces rather than duplicates.
 */
package coroutines;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Fold operation over context elements: kind 0 joins their text, any other kind merges
 * them into one context with the {@link MarkerElement} kept outermost.
 */
public final class ContextCombiner extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;

    public static final ContextCombiner toStringFold;
    public static final ContextCombiner plusFold;

    static {
        toStringFold = new ContextCombiner(0);
        plusFold = new ContextCombiner(1);
    }

    public ContextCombiner(int i) {
        super(2);
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                String acc = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator means this is the first element, so no separator is added:
                // "" with A gives "A", then "A" with B gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            default:
                CoroutineContext accContext = (CoroutineContext) obj;
                Element addedElement = (Element) obj2;
                Intrinsics.checkNotNullParameter(accContext, "acc");
                Intrinsics.checkNotNullParameter(addedElement, "element");
                CoroutineContext minusKey = accContext.minusKey(addedElement.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.instance;
                // If the new element replaced everything in the accumulator, it alone is the
                // result, with no wrapper.
                if (minusKey == emptyCoroutineContext) {
                    return addedElement;
                }
                AppHelpers companion = AppHelpers.instance;
                // AppHelpers.instance is the marker's key; with no marker present, the new element
                // simply wraps the remainder.
                MarkerElement markerElement = (MarkerElement) minusKey.get(companion);
                if (markerElement == null) {
                    return new CombinedContext(addedElement, minusKey);
                }
                CoroutineContext rest = minusKey.minusKey(companion);
                // Example: an accumulator holding a K-keyed element plus the marker, with another
                // K element added, leaves only the marker after minusKey, so the result pairs the
                // marker with the new element.
                if (rest == emptyCoroutineContext) {
                    return new CombinedContext(markerElement, addedElement);
                }
                return new CombinedContext(markerElement, new CombinedContext(addedElement, rest));
        }
    }
}
