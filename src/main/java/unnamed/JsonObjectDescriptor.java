/*
 * Describes JSON objects through one shared instance that reports a fixed serial name, kind and an
 * element count of 2. Every per-element query is forwarded to elementDescriptor, which the
 * constructor takes from the map serializer of StringSerializer.INSTANCE and JSON elements. Annotations are always empty,
 * and no element is ever optional.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final String serialName = "kotlinx.serialization.json.JsonObject";
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public final SerialDescriptor elementDescriptor;

    public JsonObjectDescriptor() {
        JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
        this.elementDescriptor = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, serializer).getDescriptor();
    }

    @Override // SerialDescriptor
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override // SerialDescriptor
    public final int getElementIndex(String name) {
        // Rejects a null name with NullPointerException before delegating.
        name.getClass();
        return this.elementDescriptor.getElementIndex(name);
    }

    @Override // SerialDescriptor
    public final String getElementName(int i) {
        return this.elementDescriptor.getElementName(i);
    }

    @Override // SerialDescriptor
    public final List getElementAnnotations(int i) {
        // The delegate is still called with the index, but its result is dropped and the empty
        // list is returned.
        this.elementDescriptor.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override // SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptor.getElementDescriptor(i);
    }

    @Override // SerialDescriptor
    public final int getElementsCount() {
        // Fixed at 2, whatever elementDescriptor holds.
        return 2;
    }

    @Override // SerialDescriptor
    public final SerialKind getKind() {
        return StructureKind.MAP.INSTANCE;
    }

    @Override // SerialDescriptor
    public final String getSerialName() {
        return serialName;
    }

    @Override // SerialDescriptor
    public final boolean isElementOptional(int i) {
        // The delegate is called, but its answer is ignored, so every element reports as not
        // optional.
        this.elementDescriptor.isElementOptional(i);
        return false;
    }

    @Override // SerialDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // SerialDescriptor
    public final boolean isNullable() {
        return false;
    }
}
