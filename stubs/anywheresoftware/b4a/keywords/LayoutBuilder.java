// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/** Loads layouts, and keeps the scale rate that their designer scripts set. */
public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static double getScaleRate() {
		return scaleRate;
	}

	/**
	 * Creates the views of assets/<layout>.json (an array of views, each with name, kind, and
	 * optionally parent, text, visible and color; a panel before its children) in the parent. A view
	 * goes into the activity's field _<name> where there is one. Then the layout's designer script
	 * LS_<layout> places the views in the parent's size.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadLayout(String layout, BA ba, ViewGroup parent) throws Exception {
		// The views are read from <layout>.json in the assets, while B4A reads the designer's
		// binary .bal layout file.
		InputStream in = BA.applicationContext.getAssets().open(layout + ".json");
		JSONArray items;
		try {
			items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} finally {
			in.close();
		}
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.getJSONObject(i);
			String name = item.getString("name");
			View view;
			ViewWrapper wrapper;
			switch (item.getString("kind")) {
			case "label":
				view = new TextView(ba.context);
				wrapper = new LabelWrapper();
				break;
			case "button":
				view = new Button(ba.context);
				wrapper = new ButtonWrapper();
				break;
			case "edittext":
				view = new EditText(ba.context);
				wrapper = new EditTextWrapper();
				break;
			case "imageview":
				view = new ImageView(ba.context);
				wrapper = new ImageViewWrapper();
				break;
			// Any kind not listed becomes a panel, while B4A builds each view type that its
			// designer offers.
			default:
				view = new BALayout(ba.context);
				wrapper = new ViewWrapper<BALayout>();
			}
			try {
				Object field = ba.activity.getClass().getField("_" + name).get(ba.activity);
				if (field != null)
					wrapper = (ViewWrapper) field;
			} catch (NoSuchFieldException e) {
				// a view that the activity does not name
			}
			if (view instanceof TextView)
				((TextView) view).setText(item.optString("text"));
			if (item.has("color"))
				view.setBackgroundColor(Color.parseColor(item.getString("color")));
			view.setVisibility(item.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
			view.setId(++ViewWrapper.lastId);
			ViewGroup owner = item.has("parent") ? (ViewGroup) views.get(item.getString("parent").toLowerCase(BA.cul)).vw.getObject() : parent;
			owner.addView(view, new BALayout.LayoutParams(0, 0, 0, 0));
			wrapper.setObject(view);
			// events are hooked after the starting text is set, so loading raises none
			wrapper.Initialize(ba, name);
			views.put(name.toLowerCase(BA.cul), new ViewWrapperAndAnchor(wrapper));
		}
		Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + layout.toLowerCase(BA.cul))
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, parent.getWidth(), parent.getHeight(), Common.Density);
	}
}
