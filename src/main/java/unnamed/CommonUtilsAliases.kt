/*
 * Names CommonUtils gives to real library types: Media3's byte reader, ID3 frames and metadata,
 * and the project's own statement, connection and index types; plus the
 * few accessors it reads on them.
 */
package unnamed

import androidx.media3.common.Format
import androidx.media3.common.Metadata

typealias ByteBufferReader = androidx.media3.common.util.ParsableByteArray
typealias TagFrame = androidx.media3.extractor.metadata.id3.Id3Frame
typealias TextTagFrame = androidx.media3.extractor.metadata.id3.TextInformationFrame
typealias PictureTagFrame = androidx.media3.extractor.metadata.id3.ApicFrame
typealias CommentTagFrame = androidx.media3.extractor.metadata.id3.CommentFrame
typealias MetadataBundle = Metadata
typealias FormatBuilder = Format.Builder
typealias KeyedMetadataItem = androidx.media3.container.MdtaMetadataEntry
typealias SqlStatement = ResultStatement
typealias SqlConnection = Connection
typealias IndexInfo = Index

fun ResultStatement.getText(index: Int): String = getString(index)

val Metadata.items: List<Metadata.Entry> get() = List(length()) { get(it) }

fun Metadata.plusItem(entry: Metadata.Entry): Metadata = copyWithAppendedEntries(entry)

fun Metadata.plusAll(other: Metadata?): Metadata = copyWithAppendedEntriesFrom(other)

var Format.Builder.metadata: Metadata?
    get() = build().metadata
    set(value) {
        setMetadata(value)
    }

// RootScreen's inputs, as its graph (AppNavGraph) takes them: the store's view-model factories,
// the lists' factory (moviesRepository), the player's source (the catalogue's Database2), the
// favourites' factory, the settings' screen factory, the updater (callbacks: the update screen's
// and settings' prefs), and the saveable inputs (none).
typealias ScreenHandler = ViewModelFactory
typealias NoNetworkHandler = MoviesRepository
typealias UpdateHandler = Database2
typealias ContentHandler = HomeState
typealias AccountHandler = FavoritesSource
typealias SettingsHandler = SettingsSource
typealias ScreenCallbacks = Updater
typealias SaveableInput = Any

// The image composable's inputs: compose-ui's painter, modifier, alignment and content scale.
typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
typealias UiModifier = androidx.compose.ui.Modifier
typealias ContentAlignment = androidx.compose.ui.Alignment
typealias ScaleMode = androidx.compose.ui.layout.ContentScale

// A lazy layout's items and the saveable-state holder they are composed under.
typealias ItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
typealias SavedStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder

fun SavedStateHolder.provide(key: Any?, content: Function2<*, *, *>, composer: UiComposer, changed: Int) =
    SavedStates.provide(this, key, content, composer, changed)
