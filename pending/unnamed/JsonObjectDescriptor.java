/*
 * Describes JSON objects through one shared instance that reports a fixed serial name, kind and an
 * element count of 2. Every per-element query is forwarded to elementDescriptor, which the
 * constructor takes from r7.w applied to StringSerializer.INSTANCE. Annotations are always empty,
 * and no element is ever optional.
 */
package unnamed;

import java.util.List;

public final class JsonObjectDescriptor implements PathNode {
    public static final String serialName = "kotlinx.serialization.json.JsonObject";
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public final q72 elementDescriptor;

    public JsonObjectDescriptor() {
        zz3 serializer = zz3.a;
        this.elementDescriptor = r7.w(StringSerializer.INSTANCE).b;
    }

    @Override // unnamed.PathNode
    public final List getAnnotations() {
        return EmptyList.j;
    }

    @Override // unnamed.PathNode
    public final int getElementIndex(String name) {
        // Rejects a null name with NullPointerException before delegating.
        name.getClass();
        return this.elementDescriptor.a(name);
    }

    @Override // unnamed.PathNode
    public final String getElementName(int i) {
        return this.elementDescriptor.e(i);
    }

    @Override // unnamed.PathNode
    public final List getElementAnnotations(int i) {
        // The delegate is still called with the index, but its result is dropped and the empty
        // list is returned.
        this.elementDescriptor.i(i);
        return EmptyList.j;
    }

    @Override // unnamed.PathNode
    public final PathNode getElementDescriptor(int i) {
        return this.elementDescriptor.j(i);
    }

    @Override // unnamed.PathNode
    public final int getElementsCount() {
        // Fixed at 2, whatever elementDescriptor holds.
        return 2;
    }

    @Override // unnamed.PathNode
    public final ps1 getKind() {
        return ArrayKind.h;
    }

    @Override // unnamed.PathNode
    public final String getSerialName() {
        return serialName;
    }

    @Override // unnamed.PathNode
    public final boolean isElementOptional(int i) {
        // The delegate is called, but its answer is ignored, so every element reports as not
        // optional.
        this.elementDescriptor.k(i);
        return false;
    }

    @Override // unnamed.PathNode
    public final boolean f() {
        return false;
    }

    @Override // unnamed.PathNode
    public final boolean h() {
        return false;
    }
}
