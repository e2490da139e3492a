/*
 * Resolves typefaces through the shared TypefaceCache from FontDefaults. loadTypeface applies the
 * weight adjustment from FontSettings and builds a FontRequestKey. loadFont looks that key up,
 * loads on a miss through the platform loader held in lruCache, and stores any result marked
 * cacheable. The cache lock covers the lookup and the store but not the load, so two threads may
 * load the same key at once; the later store is then skipped because an entry already exists.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontLoader implements FontResolver {
    public final TaggedSingleton context;
    public final FontSettings fontFamily;
    public final TypefaceCache cache;
    public final FontLoadScope scope;
    public final ResolverCache lruCache;

    public FontLoader(TaggedSingleton context, FontSettings fontFamily) {
        FontLoadScope loadScope;
        TypefaceCache sharedCache;
        ResolverCache resolverCache;
        sharedCache = FontDefaults.sharedCache;
        loadScope = new FontLoadScope();
        CoroutineExceptionHandler errorHandler = FontLoadScope.errorHandler;
        CoroutineDispatcher dispatcher = DefaultDispatcher.DEFAULT;
        errorHandler.getClass();
        ComposeHelpers.createScope(DelayHelper.plusContext(errorHandler, dispatcher).plus(EmptyContext.INSTANCE).plus(new SupervisorHandle(null)));
        resolverCache = new ResolverCache(20, (byte)0);
        this.context = context;
        this.fontFamily = fontFamily;
        this.cache = sharedCache;
        this.scope = loadScope;
        this.lruCache = resolverCache;
        new DispatchFunction(this, 19);
    }

    public final TypefaceResult loadFont(FontRequestKey request) {
        TypefaceCache typefaceCache = this.cache;
        TypefaceResult result;
        // The cache lock is held for the lookup, so a hit and the removal of a stale entry are
        // seen together.
        synchronized((CompatFactory) typefaceCache.lock) {
            TypefaceResult cached = (TypefaceResult)((LruStore) typefaceCache.store).get(request);
            result = null;
            if(cached != null) {
                // A cacheable hit is returned as is; a non-cacheable one is dropped and loaded
                // again.
                if(cached.cacheable) {
                    return cached;
                }

                // drop the stale, non-cacheable entry before loading again
                LruStore store = (LruStore) typefaceCache.store;
                Object removed;
                synchronized(store.lock) {
                    MapHolder holder = store.entries;
                    holder.getClass();
                    removed = ((LinkedHashMap)holder.map).remove(request);
                    // size drops only when remove actually found the key, so a key already gone
                    // does not lower it.
                    if(removed != null) {
                        store.size--;
                    }
                }

                // onEntryRemoved runs after store.lock is released, while the outer cache lock is
                // still held.
                if(removed != null) {
                    store.onEntryRemoved(request, removed, null);
                }
            }
        }

        try {
            this.scope.getClass();
            FontFamilyRef family = request.family;
            TypefaceFactory platformTypefaces = (TypefaceFactory)this.lruCache.platformLoader;
            int style = request.style;
            WeightSpec weight = request.weight;
            Typeface typeface;
            // A null family or a DefaultFamily uses the default typeface for the given weight and
            // style.
            if(family == null || family instanceof DefaultFamily) {
                typeface = platformTypefaces.createDefault(weight, style);
                result = new TypefaceResult(typeface);
            } else if(family instanceof NamedFamily) {
                typeface = platformTypefaces.createNamed((NamedFamily)family, weight, style);
                result = new TypefaceResult(typeface);
            }

            // Any other family type leaves result null and ends in this exception.
            if(result == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized((CompatFactory) typefaceCache.lock) {
            // The result is stored only when no other thread stored the key in the meantime and
            // the result is cacheable. Either way, the loaded result is returned.
            if(((LruStore) typefaceCache.store).get(request) == null && result.cacheable) {
                ((LruStore) typefaceCache.store).put(request, result);
            }
        }

        return result;
    }

    public final TypefaceResult loadTypeface(FontFamilyRef family, WeightSpec weight, int style, int synthesis) {
        FontSettings settings = this.fontFamily;
        settings.getClass();
        int adjustment = settings.weightAdjustment;
        WeightSpec adjustedWeight;
        // Zero and Integer.MAX_VALUE both mean no adjustment.
        if(adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            // The sum is clamped to 1..1000. For example, weight 400 with adjustment 300 gives
            // 700, 900 with 300 gives 1000, and 100 with -200 gives 1.
            int clamped = RangeUtils.coerceInt(weight.value + adjustment, 1, 1000);
            adjustedWeight = new WeightSpec(clamped);
        } else {
            adjustedWeight = weight;
        }

        this.context.getClass();
        return this.loadFont(new FontRequestKey(family, adjustedWeight, style, synthesis, null));
    }
}
