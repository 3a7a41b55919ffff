/*
 * Lazily builds one shared ValueHolder2 per resolver and caches it in a state flow. The first
 * resolve maps the scope source's current value to keys, creates a reset ValueVector from
 * config.factory, wraps it in a TrackedEntry registered in scope.entries, and stores the holder.
 * Every call, including the first, replaces the holder's mapper and transform and then updates it
 * against a fresh scope snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SharedResolver {
   public final DataKey scope;
   public final ConversionSpec config;
   public final StateFlow cacheState;

   public SharedResolver(DataKey scope, ConversionSpec config, String name) {
      this.scope = scope;
      this.config = config;
      this.cacheState = MutableStateFlow.mutableState(null);
   }

   public final ValueHolder2 resolve(Function1 transform, Object key, ValueVector handle, Function1 mapper) {
      StateFlow cacheState = this.cacheState;
      ValueHolder2 value = (ValueHolder2) cacheState.getValue();
      DataKey scope = this.scope;
      if (value == null) {
         // The source's current value is read and mapped twice: the first key goes to the
         // TrackedEntry, and the second is fed to the factory that creates the vector.
         Object firstKey = mapper.apply(scope.source.current());
         Object secondKey = mapper.apply(scope.source.current());
         ConversionSpec config = this.config;
         ValueVector vector = (ValueVector) ((Function1)config.factory).apply(secondKey);
         vector.reset();
         TrackedEntry entry = new TrackedEntry(scope, firstKey, vector, config);
         value = new ValueHolder2(this, entry, transform, mapper);
         cacheState.setValue(value);
         scope.entries.add(entry);
      }
      // Later calls reuse the cached holder but still take the newest mapper and transform, so the
      // entry and vector built on the first call stay in place.
      value.mapper = mapper;
      value.transform = transform;
      value.update(scope.snapshot(), key, handle);
      return value;
   }
}
