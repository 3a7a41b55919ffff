/*
 * What a link line does when it gets the focus (RenderLinkItem, kind 8): it registers its focus
 * requester in the screen's map under its text, so the screen can give it the focus back.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class hc implements cb1 {
    private final Map map;
    private final String text;
    private final k71 target;

    public hc(Map map, String text, k71 target, byte kind) {
        this.map = map;
        this.text = text;
        this.target = target;
    }

    @Override
    public Object a(Object focused) {
        map.put(text, target);
        return Unit.INSTANCE;
    }
}
