package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.serialization.KSerializer;
import okhttp3.OkHttpClient;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import biz.smartview.tv.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SwitchedFunction implements Function1 {
    public final byte kind;
    public final Object target;

    public SwitchedFunction(EditTarget target, EditorState state) {
        kind = 27;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            byte kind = this.kind;
            ItemKind movieType = ItemKind.MOVIE;
            ItemKind liveType = ItemKind.LIVE;
            String empty = "";
            boolean yes = true;
            int i = 0;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            // Each kind selects one of the callbacks this class stands for.
            switch (kind) {
                case 0:
                    return (arg == ((ItemCollection) target) ? "(this Collection)" : String.valueOf(arg));
                case 1:
                    {
                        MapOwner owner = (MapOwner) target;
                        Map.Entry entry = (Map.Entry) arg;
                        entry.getClass();
                        Object key = entry.getKey();
                        String keyText = (key == owner ? "(this Map)" : String.valueOf(key));
                        StringBuilder builder = new StringBuilder(keyText).append('=');
                        Object value = entry.getValue();
                        return builder.append(value != owner ? String.valueOf(value) : "(this Map)").toString();
                    }
                case 2:
                    {
                        EventDispatcherNode dispatcher = (EventDispatcherNode) target;
                        Event event = (Event) arg;
                        dispatcher.sink.dispatch(event, DelayHelper.currentValueOf(dispatcher, LocalProvider.LOCAL));
                        return unit;
                    }
                case 3:
                    {
                        Visitor visitor = (Visitor) target;
                        Node node = (Node) arg;
                        if (node.order() != Integer.MAX_VALUE) {
                            if (node.lines().dirty) {
                                node.refresh();
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) node.lines().values.entrySet()) {
                                visitor.merge((Key) entry.getKey(), ((Number) entry.getValue()).intValue(), node.owner());
                            }
                            NodeCoordinator nodeOwner = node.owner().outer;
                            nodeOwner.getClass();
                            while (!nodeOwner.equals(visitor.root.owner())) {
                                for (Key key2 : (Set<Key>) visitor.linesOf(nodeOwner).keySet()) {
                                    visitor.merge(key2, visitor.valueOf(nodeOwner, key2), nodeOwner);
                                }
                                nodeOwner = nodeOwner.outer;
                                nodeOwner.getClass();
                            }
                        }
                        return unit;
                    }
                case 4:
                    {
                        Filter filter = (Filter) target;
                        return ((FilterTarget) arg).filter(filter.value);
                    }
                case 5:
                    {
                        DpadFocusNode focusNode = (DpadFocusNode) target;
                        DrawState drawState = (DrawState) arg;
                        Owner owner = focusNode.owner;
                        if (owner.getInsetsListener().active.count() > 0) {
                            drawState.hasRulers = true;
                            Measure measure = drawState.measure;
                            Bounds bounds = measure.bounds();
                            if (PackedIntPairA.equal(drawState.origin, 9223372034707292159L)) {
                                drawState.origin = PackedIntPairA.round(bounds.toRoot(0L));
                                drawState.size = bounds.size();
                            }
                            measure.layoutNode().rulers.invalidate();
                            long packed = bounds.size();
                            Map slots = owner.getInsetsListener().slots;
                            int packedHigh = (int) (packed >> 32);
                            int packedLow = (int) (packed & 0xffffffffL);
                            for (InsetsSide side : InsetsHelper.SIDES) {
                                Object found = slots.get(side);
                                found.getClass();
                                Slot slot = (Slot) found;
                                InsetsHelper.provide(drawState, side.start, slot.startValue, packedHigh, packedLow);
                                if ((Boolean) slot.animating.getValue()) {
                                    InsetsHelper.provide(drawState, slot.animStart, slot.animStartValue, packedHigh, packedLow);
                                    InsetsHelper.provide(drawState, slot.animEnd, slot.animEndValue, packedHigh, packedLow);
                                }
                                InsetsHelper.provide(drawState, side.end, slot.endValue, packedHigh, packedLow);
                            }
                            RectStates stack = owner.getInsetsListener().rectStates;
                            if (stack.isNotEmpty()) {
                                RulerList rects = owner.getInsetsListener().rectRulers;
                                Object[] states = stack.content;
                                int size = stack.size;
                                for (int index = 0; index < size; index++) {
                                    StateValue state = (MutableState) states[index];
                                    Rule rule = (Rule) rects.get(index);
                                    Rect value = (Rect) state.getValue();
                                    drawState.put(rule.left(), value.left);
                                    drawState.put(rule.top(), value.top);
                                    drawState.put(rule.right(), value.right);
                                    drawState.put(rule.bottom(), value.bottom);
                                }
                            }
                        }
                        return unit;
                    }
                case 6:
                    return ((Loader) target).load(((Measured) arg).value);
                case 7:
                    {
                        Resources resources = (Resources) target;
                        return ContextRunner.format((Measured) arg, resources);
                    }
                case 8:
                    {
                        Supplier supplier = (Supplier) target;
                        RenderScope scope = (RenderScope) arg;
                        SemanticsKey style = RenderOptions.KEY;
                        long size = supplier.get();
                        AlignmentMode mode = AlignmentMode.Middle;
                        CursorMode cursor = CursorMode.Cursor;
                        scope.set(style, new RenderOptionsImpl(cursor, size, mode, true));
                        return unit;
                    }
                case 9:
                    ((DensityTarget) target).setDensity((Density) arg);
                    return unit;
                case 10:
                    {
                        KSerializer binder = (KSerializer) target;
                        String text = (String) arg;
                        text.getClass();
                        return ServerApi.Companion.getJson().decodeFromString(binder, text);
                    }
                case 11:
                    {
                        CatalogStore store = (CatalogStore) target;
                        long id = (Long) arg;
                        Database2 db = store.catalogClient;
                        return ListUtils.combine(db.observeCategories(id, liveType), db.observeCategories(id, movieType),
                                db.observeCategories(id, ItemKind.SERIES_EPISODE), new CombineLambda(4, null, (byte) 0));
                    }
                case 12:
                    {
                        Receiver receiver = (Receiver) target;
                        Sender sender = (Sender) arg;
                        return new Wrapper(receiver, (byte) 3);
                    }
                case 13:
                    {
                        Paint paint = (Paint) target;
                        PaintHandle handle = (PaintHandle) arg;
                        float strokeWidth = paint.width;
                        Object style;
                        if (handle.density() * strokeWidth >= 0.0F && PackedFloatsB.minDimension(handle.params.size()) > 0.0F) {
                            float strokeHalf;
                            if (FloatCell.equal(paint.width, 0.0F)) {
                                strokeHalf = 1.0F;
                            } else {
                                float widthDp = paint.width;
                                strokeHalf = (float) Math.ceil(handle.density() * widthDp);
                            }
                            float min = Math.min(strokeHalf, (float) Math.ceil(PackedFloatsB.minDimension(handle.params.size()) / 2.0F));
                            float half = min / 2.0F;
                            long offset = ((long) Float.floatToRawIntBits(half)) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
                            float insetWidth = Float.intBitsToFloat((int) (handle.params.size() >> 32)) - min;
                            float insetHeight = Float.intBitsToFloat((int) (handle.params.size() & 0xffffffffL)) - min;
                            long insetSize = ((long) Float.floatToRawIntBits(insetWidth)) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                            float doubleStroke = min * 2.0F;
                            boolean fillsArea;
                            if (doubleStroke > PackedFloatsB.minDimension(handle.params.size())) {
                                fillsArea = true;
                            } else {
                                fillsArea = false;
                            }
                            Outline outline = paint.shape.createOutline(handle.params.size(), handle.params.getLayoutDirection(), handle);
                            if (outline instanceof RoundedOutline) {
                                SolidColorBrush brushColor = paint.brush;
                                RoundedOutline roundedOutline = (RoundedOutline) outline;
                                PathHandle path = roundedOutline.path;
                                if (!fillsArea) {
                                    Shadow shadow1;
                                    int bitmapConfig;
                                    if (brushColor != null) {
                                        long tint = ColorUtils.copy(brushColor.color, 1.0F);
                                        shadow1 = new Shadow(tint, 5);
                                        bitmapConfig = 1;
                                    } else {
                                        bitmapConfig = 0;
                                        shadow1 = null;
                                    }
                                    RectBounds rb = path.bounds();
                                    float top = rb.top;
                                    float left = rb.left;
                                    Cache cache = paint.cache;
                                    if (cache == null) {
                                        cache = new Cache();
                                        paint.cache = cache;
                                    }
                                    PathHandle clip = cache.path;
                                    if (clip == null) {
                                        clip = MaskFactory.newPath();
                                        cache.path = clip;
                                    }
                                    clip.reset();
                                    float left2 = rb.left;
                                    float bottom = rb.bottom;
                                    float right = rb.right;
                                    float top2 = rb.top;
                                    if (Float.isNaN(left2) || Float.isNaN(top2) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                        MaskFactory.fail("Invalid rectangle, make sure no value is NaN");
                                    }
                                    RectF rectF = clip.rect;
                                    if (rectF == null) {
                                        rectF = new RectF();
                                        clip.rect = rectF;
                                    }
                                    rectF.set(left2, top2, right, bottom);
                                    Path rectPath = clip.path;
                                    RectF rectF2 = clip.rect;
                                    rectF2.getClass();
                                    rectPath.addRect(rectF2, Path.Direction.CCW);
                                    clip.op(clip, path, 0);
                                    BitmapSlot bitmapSlot = new BitmapSlot();
                                    long bitmapSize = (((long) (int) (float) Math.ceil(rb.right - left)) << 32) | ((int) (float) Math.ceil(rb.bottom - top)) & 0xffffffffL;
                                    Cache cache2 = paint.cache;
                                    cache2.getClass();
                                    BitmapHandle bitmap2 = cache2.bitmap;
                                    CanvasHandle canvas2 = cache2.canvas;
                                    BitmapConfig bc;
                                    if (bitmap2 != null) {
                                        Bitmap.Config config = bitmap2.bitmap.getConfig();
                                        config.getClass();
                                        int configId = RememberHelper.configId(config);
                                        bc = new BitmapConfig(configId);
                                    } else {
                                        bc = null;
                                    }
                                    int configMatches;
                                    if (bc == null || bc.value != 0) {
                                        BitmapConfig bc2;
                                        if (bitmap2 != null) {
                                            Bitmap.Config config = bitmap2.bitmap.getConfig();
                                            config.getClass();
                                            int configId = RememberHelper.configId(config);
                                            bc2 = new BitmapConfig(configId);
                                        } else {
                                            bc2 = null;
                                        }
                                        if (bc2 == null || bitmapConfig != bc2.value) {
                                            configMatches = 0;
                                        } else {
                                            configMatches = 1;
                                        }
                                    } else {
                                        configMatches = 1;
                                    }
                                    reuse: {
                                        if (bitmap2 != null && canvas2 != null) {
                                            float drawWidth = Float.intBitsToFloat((int) (handle.params.size() >> 32));
                                            Bitmap current = bitmap2.bitmap;
                                            if (!(drawWidth > current.getWidth())
                                                    && !(Float.intBitsToFloat((int) (handle.params.size() & 0xffffffffL)) > current.getHeight()) && configMatches != 0) {
                                                break reuse;
                                            }
                                        }
                                        bitmap2 = MediaFactory.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), bitmapConfig);
                                        cache2.bitmap = bitmap2;
                                        Canvas canvasRef = CanvasHolder.EMPTY;
                                        canvas2 = new CanvasHandle();
                                        Bitmap bitmap = RememberHelper.asAndroidBitmap(bitmap2);
                                        canvas2.canvas = new Canvas(bitmap);
                                        cache2.canvas = canvas2;
                                    }
                                    OffscreenScope offscreen = cache2.scope;
                                    if (offscreen == null) {
                                        offscreen = new OffscreenScope();
                                        cache2.scope = offscreen;
                                    }
                                    DrawingContext context = offscreen.context;
                                    DrawParams params = offscreen.params;
                                    long drawSize = PackedFloatsB.toSize(bitmapSize);
                                    LayoutDirection layoutDirection = handle.params.getLayoutDirection();
                                    Density savedDensity = params.density;
                                    LayoutDirection savedDirection = params.layoutDirection;
                                    CanvasBase savedCanvas = params.canvas;
                                    long savedSize = params.size;
                                    params.density = handle;
                                    params.layoutDirection = layoutDirection;
                                    params.canvas = canvas2;
                                    params.size = drawSize;
                                    canvas2.save();
                                    long black = ColorUtils.BLACK;
                                    DrawContext drawScope = offscreen;
                                    DrawContext.drawRect(drawScope, black, drawSize, 58);
                                    float dx = -left;
                                    float dy = -top;
                                    context.transform.translate(dx, dy);
                                    float scaleX;
                                    float scaleY;
                                    long pivot;
                                    long previousSize;
                                    Throwable failure;
                                    try {
                                        DrawContext.drawPath(drawScope, roundedOutline.path, brushColor, 0.0F, new ShapeConfig(doubleStroke, 0.0F, 0, 0, 30), 52);
                                        scaleX = (Float.intBitsToFloat((int) (drawScope.size() >> 32)) + 1.0F) / Float.intBitsToFloat((int) (drawScope.size() >> 32));
                                        scaleY = (Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) + 1.0F) / Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
                                        pivot = drawScope.center();
                                        previousSize = context.getSize();
                                        context.getCanvas().save();
                                    } catch (Throwable e2) {
                                        failure = e2;
                                        context.transform.translate(-dx, -dy);
                                        throw failure;
                                    }
                                    try {
                                        context.transform.scale(scaleX, scaleY, pivot);
                                        DrawContext.drawPath(drawScope, clip, brushColor, 0.0F, null, 28);
                                    } catch (Throwable e2) {
                                        try {
                                            context.getCanvas().restore();
                                            context.setSize(previousSize);
                                            throw e2;
                                        } catch (Throwable e3) {
                                            failure = e3;
                                            context.transform.translate(-dx, -dy);
                                            throw failure;
                                        }
                                    }
                                    try {
                                        context.getCanvas().restore();
                                        context.setSize(previousSize);
                                    } catch (Throwable e2) {
                                        failure = e2;
                                        context.transform.translate(-dx, -dy);
                                        throw failure;
                                    }
                                    context.transform.translate(-dx, -dy);
                                    canvas2.restore();
                                    params.density = savedDensity;
                                    params.layoutDirection = savedDirection;
                                    params.canvas = savedCanvas;
                                    params.size = savedSize;
                                    bitmap2.bitmap.prepareToDraw();
                                    bitmapSlot.value = bitmap2;
                                    return handle.onDraw(new RoundedDraw(rb, bitmapSlot, bitmapSize, shadow1));
                                }
                                style = handle.onDraw(new Draw(roundedOutline, brushColor, (byte) 9));
                            } else if (outline instanceof PathOutline) {
                                SolidColorBrush brushColor = paint.brush;
                                PathShape pathShape = ((PathOutline) outline).roundRect;
                                if (MediaFactory.isSimple(pathShape)) {
                                    long cornerRadius = pathShape.topLeft;
                                    ShapeConfig strokeStyle = new ShapeConfig(min, 0.0F, 0, 0, 30);
                                    style = handle.onDraw(new Stroke(fillsArea, brushColor, cornerRadius, half, min, offset, insetSize, strokeStyle));
                                } else {
                                    Cache pathCache = paint.cache;
                                    if (pathCache == null) {
                                        pathCache = new Cache();
                                        paint.cache = pathCache;
                                    }
                                    PathHandle clip = pathCache.path;
                                    if (clip == null) {
                                        clip = MaskFactory.newPath();
                                        pathCache.path = clip;
                                    }
                                    clip.reset();
                                    PathHandle.addRoundRect(clip, pathShape);
                                    if (!fillsArea) {
                                        PathHandle inner = MaskFactory.newPath();
                                        float innerRight = pathShape.right - pathShape.left - min;
                                        float innerBottom = pathShape.bottom - pathShape.top - min;
                                        long topLeft = UiHelper.shrinkCorner(pathShape.topLeft, min);
                                        long topRight = UiHelper.shrinkCorner(pathShape.topRight, min);
                                        long bottomLeft = UiHelper.shrinkCorner(pathShape.bottomLeft, min);
                                        long bottomRight = UiHelper.shrinkCorner(pathShape.bottomRight, min);
                                        PathHandle.addRoundRect(inner, new PathShape(min, min, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft));
                                        clip.op(clip, inner, 0);
                                    }
                                    style = handle.onDraw(new Draw(clip, brushColor, (byte) 8));
                                }
                            } else if (outline instanceof GenericOutline) {
                                SolidColorBrush brushColor = paint.brush;
                                DrawStyle drawStyle;
                                if (fillsArea) {
                                    insetSize = handle.params.size();
                                    drawStyle = DrawStyle.FILL;
                                    offset = 0L;
                                } else {
                                    drawStyle = new ShapeConfig(min, 0.0F, 0, 0, 30);
                                }
                                style = handle.onDraw(new Fill(brushColor, offset, insetSize, drawStyle, (byte) 0));
                            } else {
                                Logger.unreachable();
                                style = null;
                            }
                        } else {
                            style = handle.onDraw(new Empty((byte) 24));
                        }
                        return style;
                    }
                case 14:
                    {
                        NodeBase nodeBase = (ScrollNode) target;
                        RectBounds rect = (RectBounds) arg;
                        if (nodeBase.isAttached) {
                            ContextRunner.launch(nodeBase.scope(), null, null, new ResumableTask(nodeBase, rect, null, (byte) 4), 3);
                        }
                        return unit;
                    }
                case 15:
                    {
                        OkHttpClient selector = (OkHttpClient) target;
                        Playlist playlist = (Playlist) arg;
                        playlist.getClass();
                        String url;
                        String username;
                        String password;
                        return new XtreamClient(url = (url = playlist.url) == null ? empty : url,
                                username = (username = playlist.username) == null ? empty : username,
                                (password = playlist.password) != null ? password : empty, selector);
                    }
                case 16:
                    {
                        // Reads an M3U playlist line by line; lines longer than 65536 chars are cut and skipped.
                        EventBatcher parseState = (EventBatcher) target;
                        InputStream stream = (InputStream) arg;
                        stream.getClass();
                        Regex regex = MediaPatterns.URL;
                        Charset charset = CharsetHolder.CHARSET;
                        Reader reader = new InputStreamReader(stream, charset);
                        char[] buffer = new char[8192];
                        StringBuilder builder = new StringBuilder();
                        int skipped = 0;
                        int position = 0;
                        int limit = 0;
                        Entry entry = null;
                        String epgUrl = null;
                        int firstLine = 1;
                        int added = 0;
                        while (true) {
                            builder.setLength(0);
                            boolean truncated = false;
                            int hasData = 0;
                            while (true) {
                                Boolean lineTruncated;
                                readLine: {
                                    int start;
                                    if (position >= limit) {
                                        limit = reader.read(buffer, 0, 8192);
                                        if (limit <= 0) {
                                            if (hasData == 0) {
                                                limit = 0;
                                                position = 0;
                                                lineTruncated = null;
                                                break readLine;
                                            }
                                            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\r') {
                                                builder.setLength(builder.length() - 1);
                                            }
                                            lineTruncated = truncated;
                                            limit = 0;
                                            position = 0;
                                            break readLine;
                                        }
                                        start = 0;
                                        position = 0;
                                    } else {
                                        start = position;
                                    }
                                    for (; position < limit && buffer[position] != '\n'; position++) {
                                    }
                                    int count = position - start;
                                    int room = 65536 - builder.length();
                                    if (count <= room) {
                                        builder.append(buffer, start, count);
                                    } else {
                                        if (room > 0) {
                                            builder.append(buffer, start, room);
                                        }
                                        truncated = true;
                                    }
                                    if (position >= limit) {
                                        position = limit;
                                        limit = position;
                                        hasData = 1;
                                        continue;
                                    }
                                    position++;
                                    if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\r') {
                                        builder.setLength(builder.length() - 1);
                                    }
                                    lineTruncated = truncated;
                                }
                                if (lineTruncated != null) {
                                    boolean isTruncated = lineTruncated;
                                    if (firstLine != 0) {
                                        if (builder.length() > 0 && builder.charAt(0) == (char) 65279) {
                                            builder.deleteCharAt(0);
                                        }
                                        firstLine = 0;
                                    }
                                    String line = StringChecks.trim(builder.toString()).toString();
                                    if (line.length() != 0) {
                                        if (NumbersKt.startsWith(line, "#EXTM3U", true)) {
                                            if (epgUrl == null && !isTruncated) {
                                                HashMap map = MediaPatterns.attributes(line);
                                                String tvgUrl = (String) map.get("url-tvg");
                                                if (tvgUrl != null || (tvgUrl = (String) map.get("x-tvg-url")) != null) {
                                                    epgUrl = StringChecks.trim(StringChecks.substringBefore(tvgUrl, ',')).toString();
                                                    if (epgUrl.length() == 0) {
                                                        epgUrl = null;
                                                    }
                                                } else {
                                                    epgUrl = null;
                                                }
                                            }
                                        } else if (NumbersKt.startsWith(line, "#EXTINF", true)) {
                                            if (entry != null) {
                                                skipped++;
                                            }
                                            if (isTruncated) {
                                                skipped++;
                                                entry = null;
                                            } else {
                                                int length = line.length();
                                                int commaIndex = -1;
                                                char previous = ' ';
                                                char quote = '\u0000';
                                                for (int index = 0; index < length; index++) {
                                                    char charAt = line.charAt(index);
                                                    if (quote != '\u0000') {
                                                        if (charAt == quote) {
                                                            quote = '\u0000';
                                                        }
                                                    } else if (charAt != '\"' && charAt != '\'' || previous != '=') {
                                                        if (charAt == ',') {
                                                            commaIndex = index;
                                                            break;
                                                        }
                                                    } else {
                                                        quote = charAt;
                                                    }
                                                    if (charAt != ' ') {
                                                        previous = charAt;
                                                    }
                                                }
                                                String name;
                                                if (commaIndex >= 0) {
                                                    String head = line.substring(0, commaIndex);
                                                    commaIndex++;
                                                    name = StringChecks.trim(line.substring(commaIndex)).toString();
                                                    line = head;
                                                } else {
                                                    name = empty;
                                                }
                                                HashMap map = MediaPatterns.attributes(line);
                                                entry = new Entry(name, map);
                                            }
                                        } else if (NumbersKt.startsWith(line, "#EXTGRP:", true)) {
                                            if (!isTruncated && entry != null) {
                                                entry.group = StringChecks.trim(line.substring(8)).toString();
                                            }
                                        } else if (!NumbersKt.startsWith(line, "#", false) && entry != null && !isTruncated
                                                && MediaPatterns.URL.containsMatchIn(line)) {
                                            HashMap attrs = (HashMap) entry.data;
                                            String title = (String) entry.label;
                                            if (title.length() == 0) {
                                                String tvgName = (String) attrs.get("tvg-name");
                                                if (tvgName != null) {
                                                    title = StringChecks.trim(tvgName).toString();
                                                } else {
                                                    title = null;
                                                }
                                                if (title == null) {
                                                    title = empty;
                                                }
                                            }
                                            if (title.length() == 0) {
                                                title = line;
                                            }
                                            String groupTitle = (String) attrs.get("group-title");
                                            String group;
                                            if (groupTitle != null) {
                                                group = StringChecks.trim(groupTitle).toString();
                                            } else {
                                                group = null;
                                            }
                                            if (group == null) {
                                                group = empty;
                                            }
                                            if (group.length() == 0) {
                                                group = (String) entry.group;
                                                if (group == null) {
                                                    group = empty;
                                                }
                                            }
                                            String tvgLogo = (String) attrs.get("tvg-logo");
                                            String logo;
                                            if (tvgLogo != null && (logo = StringChecks.trim(tvgLogo).toString()) != null) {
                                                if (logo.length() == 0) {
                                                    logo = null;
                                                }
                                            } else {
                                                logo = null;
                                            }
                                            String tvgIdValue = (String) attrs.get("tvg-id");
                                            String tvgId;
                                            if (tvgIdValue != null && (tvgId = StringChecks.trim(tvgIdValue).toString()) != null) {
                                                if (tvgId.length() == 0) {
                                                    tvgId = null;
                                                }
                                            } else {
                                                tvgId = null;
                                            }
                                            MatchResult match;
                                            if (title.length() <= 512) {
                                                match = MediaPatterns.EPISODE.find(title, 0);
                                            } else {
                                                match = null;
                                            }
                                            ItemKind seriesKind = ItemKind.SERIES_EPISODE;
                                            StreamItem record;
                                            if (match != null) {
                                                String seriesName = StringChecks.trim((String) match.getGroupValues().get(1)).toString();
                                                String series = seriesName.length() == 0 ? title : seriesName;
                                                Integer season = Integer.parseInt((String) match.getGroupValues().get(2));
                                                Integer episode = Integer.parseInt((String) match.getGroupValues().get(3));
                                                record = new StreamItem(seriesKind, title, line, group, logo, tvgId, series, season, episode, null, null, null, 15872);
                                            } else {
                                                String lowerUrl = line.toLowerCase(Locale.ROOT);
                                                lowerUrl.getClass();
                                                if (StringChecks.contains(lowerUrl, "/series/", false)) {
                                                    record = new StreamItem(seriesKind, title, line, group, logo, tvgId, title, null, null, null, null, null, 15872);
                                                } else {
                                                    String path = StringChecks.substringBefore(lowerUrl, '?');
                                                    ItemKind itemKind;
                                                    resolveKind: {
                                                        if (!StringChecks.contains(lowerUrl, "/movie/", false)) {
                                                            List suffixes = MediaPatterns.MOVIE_SUFFIXES;
                                                            noSuffix: {
                                                                if (suffixes == null || !suffixes.isEmpty()) {
                                                                    Iterator iterator = suffixes.iterator();
                                                                    do {
                                                                        if (!iterator.hasNext()) {
                                                                            break noSuffix;
                                                                        }
                                                                    } while (!NumbersKt.endsWith(path, (String) iterator.next(), false));
                                                                    itemKind = movieType;
                                                                    break resolveKind;
                                                                }
                                                            }
                                                            itemKind = liveType;
                                                        } else {
                                                            itemKind = movieType;
                                                        }
                                                    }
                                                    record = new StreamItem(itemKind, title, line, group, logo, tvgId, null, null, null, null, null, null, 15872);
                                                }
                                            }
                                            parseState.add2(record);
                                            entry = null;
                                            added++;
                                        }
                                    }
                                    break;
                                }
                                int total = entry != null ? skipped + 1 : skipped;
                                return new ParseResult(added, total, epgUrl);
                            }
                        }
                    }
                case 17:
                    {
                        EventQueue queue = (EventQueue) target;
                        int intValue = (Integer) arg;
                        queue.send(new IndexEvent(intValue));
                        return unit;
                    }
                case 18:
                    {
                        CancellationSignal signal = (CancellationSignal) target;
                        if ((Throwable) arg != null) {
                            signal.cancel();
                        }
                        return unit;
                    }
                case 19:
                    {
                        ViewHost host = (ViewHost) target;
                        LocalConsumer consumer = (LocalConsumer) arg;
                        ViewHelper helper = host.helper;
                        if (helper == null) {
                            View view = host.view;
                            helper = new ViewHelper(view);
                            host.helper = helper;
                        }
                        return helper;
                    }
                case 20:
                    {
                        Finder finder = (Finder) target;
                        LocalConsumer consumer = (LocalConsumer) arg;
                        LocalKey token = LocalViews.VIEW;
                        consumer.getClass();
                        View view = ((ViewRef) UiHelper.currentValueOf(consumer, token)).view;
                        while (view != null) {
                            int tagKey;
                            switch (finder.kind) {
                                case 1:
                                    tagKey = R.id.view_tree_navigation_event_dispatcher_owner;
                                    break;
                                default:
                                    tagKey = R.id.view_tree_view_model_store_owner;
                                    break;
                            }
                            Object tag = view.getTag(tagKey);
                            if (tag != null) {
                                result = tag;
                                break;
                            }
                            ViewParent parent = ViewHelper.parentOf(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            } else {
                                view = null;
                                continue;
                            }
                        }
                        return result;
                    }
                case 21:
                    {
                        ResourceOwner owner = (ResourceOwner) target;
                        Lazy lazy = owner.resource;
                        Throwable error = (Throwable) arg;
                        if (error != null) {
                            owner.events.send(new FailureEvent(error));
                        }
                        if (lazy.isInitialized()) {
                            ((ClosableResource) lazy.getValue()).close();
                        }
                        return unit;
                    }
                case 22:
                    {
                        DownloadTask task = (DownloadTask) target;
                        IOException error = (IOException) arg;
                        task.failed = true;
                        return unit;
                    }
                case 23:
                    {
                        Storage storage = (Storage) target;
                        TraversalNode traversal = (TraversalNode) arg;
                        TraversalAction action;
                        if (!traversal.element.isAttached) {
                            action = TraversalAction.SkipSubtreeAndContinueTraversal;
                        } else {
                            TraversalNode child = traversal.child;
                            action = TraversalAction.ContinueTraversal;
                            if (child != null) {
                                SwitchedFunction visitor = new SwitchedFunction(storage, (byte) 23);
                                if (visitor.invoke(child) == action) {
                                    TraversalUtil.visitChildren(child, visitor);
                                }
                            }
                            traversal.child = null;
                            traversal.sibling = null;
                        }
                        return action;
                    }
                case 24:
                    {
                        Invalidator invalidator = (Invalidator) target;
                        PointerChange change = (PointerChange) arg;
                        invalidator.invalidate();
                        return unit;
                    }
                case 25:
                    {
                        Evaluator evaluator = (Evaluator) target;
                        PointerChange change = (PointerChange) arg;
                        evaluator.update(change, Float.intBitsToFloat((int) (PointerUtil.position(change, false) >> 32)));
                        change.consume();
                        return unit;
                    }
                case 26:
                    {
                        EventFilter filter = (EventFilter) target;
                        InputEvent event = (InputEvent) arg;
                        return event instanceof KeyInput ? ((Boolean) filter.test(event)).booleanValue() : yes;
                    }
                case 27:
                    {
                        EditTarget editTarget = (EditTarget) target;
                        EditTarget command = (EditTarget) arg;
                        String prefix = editTarget == command ? " > " : "   ";
                        int length;
                        int cursor;
                        String label;
                        String text;
                        if (command instanceof CommitTextCommand) {
                            CommitTextCommand commit = (CommitTextCommand) command;
                            length = commit.text.value.length();
                            cursor = commit.cursor;
                            label = "CommitTextCommand(text.length=";
                            text = StringTemplates.join(label, length, ", newCursorPosition=", cursor, ")");
                        } else if (!(command instanceof SetComposingTextCommand)) {
                            if (command instanceof DeleteCommand) {
                                text = ((DeleteCommand) command).toString();
                            } else if (command instanceof CommitCommand) {
                                text = ((CommitCommand) command).toString();
                            } else if (command instanceof SetSelectionCommand) {
                                text = ((SetSelectionCommand) command).toString();
                            } else if (command instanceof DeleteSurroundingCommand) {
                                text = ((DeleteSurroundingCommand) command).toString();
                            } else if (command instanceof FinishComposingTextCommand) {
                                text = "FinishComposingTextCommand()";
                            } else if (command instanceof DeleteAllCommand) {
                                text = "DeleteAllCommand()";
                            } else {
                                String name = ClassRef.of(command.getClass()).getSimpleName();
                                text = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                            }
                        } else {
                            SetComposingTextCommand composing = (SetComposingTextCommand) command;
                            length = composing.text.value.length();
                            cursor = composing.cursor;
                            label = "SetComposingTextCommand(text.length=";
                            text = StringTemplates.join(label, length, ", newCursorPosition=", cursor, ")");
                        }
                        return prefix.concat(text);
                    }
                case 28:
                    {
                        ItemList list = (ItemList) target;
                        ChangeSet changes = (ChangeSet) arg;
                        Object[] items = list.items;
                        int size = list.size;
                        for (; i < size; i++) {
                            ((Resettable) items[i]).reset();
                        }
                        return unit;
                    }
                default:
                    {
                        StateValue state = (StateValue) target;
                        LayerScope layer = (LayerScope) arg;
                        layer.getClass();
                        layer.setScaleX(((Number) state.getValue()).floatValue());
                        layer.setScaleY(((Number) state.getValue()).floatValue());
                        return unit;
                    }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public SwitchedFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
