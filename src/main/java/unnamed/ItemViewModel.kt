/*
 * The movie detail view model (route movie/{key}), built by ViewModelFactory2 kind 0 from the
 * catalogue binding and the movie's key. Its screen (DetailScreen) is not in the recovered code,
 * so it holds only what builds it.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ItemViewModel(val binding: CacheBinding, val itemKey: String) : ViewModel()
