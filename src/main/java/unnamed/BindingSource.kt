/*
 * Where FileLoadCoroutine.fetch finds a PlayerBinding: its holder's binding (the first commit
 * names it ContentSource there, a name ViewModelContentLambda gives the view-model store owner).
 */
package unnamed

interface BindingSource {
    val holder: Holder

    interface Holder {
        val binding: Any?
    }
}
