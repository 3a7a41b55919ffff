/*
 * Applies VOD filters when the field value changes, after skipping the first run. products[0] acts
 * as a first-run flag, and create passes the same array to each copy, so the skip happens once
 * across all of them. On later runs, when initialRevision is false and the current field value is
 * known or rawNames[0] is null, it builds a URL and hands it to applyFilters with the name and
 * value tables.
 */
package unnamed

class VodFilterState(
    val products: BooleanArray,
    val initialRevision: Boolean,
    val rawNames: Array<String?>,
    val rawValues: String,
    val options: TrackUpdater,
    val fields: MutableStateValue<Any?>,
    val validNames: BooleanArray,
    val validValues: BooleanArray,
    val namesWithValues: HashMap<String, Any?>,
    val normalizedNames: Map<String, Any?>,
    completion: ContinuationSink?
) : ContinuationBase(2, completion), TierGroup {

    var revisionNotified = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PlayerScope
        return (create(p2 as ContinuationSink, scope) as VodFilterState).invokeSuspend(Result.success<Any?>(UnitValue.INSTANCE))
    }

    override fun create(completion: ContinuationSink, value: Any?): ContinuationSink {
        val namesWithValues = this.namesWithValues
        val normalizedNames = this.normalizedNames
        return VodFilterState(
            products, initialRevision, rawNames, rawValues, options, fields,
            validNames, validValues, namesWithValues, normalizedNames, completion
        )
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? { val result = ResultChecks.raw(outcome)
        StdlibHelpers.throwOnFailure(result)
        val notified = this.revisionNotified
        val done = UnitValue.INSTANCE
        if (notified) {
            if (!notified) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            val products = this.products
            // The first run only marks the state as initialised.
            if (!products[0]) {
                products[0] = true
                return done
            }
            if (!initialRevision) {
                val fields = this.fields
                val currentValue = fields.value as String
                val prevValue = rawNames[0]
                // A null previous name lets an unknown field value through as well.
                if (ValueHolder.knownValues.contains(currentValue) || prevValue == null) {
                    val value = fields.value as String
                    val url = BaseUrl.build(value, rawValues, options)
                    // Set before applyFilters so that a resume after suspension returns Unit
                    // instead of applying the filters again.
                    this.revisionNotified = true
                    val outcome = ComposeUtils.applyFilters(
                        validNames, validValues, namesWithValues,
                        rawNames, rawValues, normalizedNames, url, this
                    )
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
        }
        return done
    }
}
