/*
 * Classifies a piece of text with the platform's text classifier for a request key (the text
 * toolbar's smart actions).
 */
package unnamed

import android.view.textclassifier.TextClassifier

interface ClassificationRunner {
    suspend fun classifyText(text: String, requestKey: Long, classifier: TextClassifier)
}
