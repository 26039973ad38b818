/*
 * Builds a row of text tabs from the tab XML resource, tracks the selected id and dims the other
 * tabs.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

import jalvitra.maker.shayari.R;

/**
 * A plain stand-in for the bottom-bar library's tab bar (not served): a row of tabs read from
 * {@code app:bb_tabXmlResource} ({@code <tabs><tab id="@+id/.." title=".."/></tabs>}); the first tab
 * starts selected. Like the library, setting the select listener reports the tab already selected,
 * and touching the selected tab again reports a reselect.
 */
public class BottomBar extends LinearLayout implements View.OnClickListener {
    private int selectedId = View.NO_ID;
    private OnTabSelectListener selectListener;
    private OnTabReselectListener reselectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        XmlResourceParser parser = getResources().getXml(a.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0));
        a.recycle();
        try {
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && parser.getName().equals("tab")) {
                    // Each tab here is a bare text view with only the XML's id and title, while
                    // the library's tabs also show the icon the tab XML names.
                    TextView tab = new TextView(context);
                    tab.setId(parser.getAttributeResourceValue(null, "id", View.NO_ID));
                    tab.setText(parser.getAttributeValue(null, "title"));
                    tab.setGravity(Gravity.CENTER);
                    tab.setOnClickListener(this);
                    addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            parser.close();
        }
        select(getChildAt(0).getId());
    }

    private void select(int tabId) {
        selectedId = tabId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(getChildAt(i).getId() == tabId ? 1f : 0.6f);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        selectListener = listener;
        listener.onTabSelected(selectedId);
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        reselectListener = listener;
    }

    @Override
    public void onClick(View tab) {
        if (tab.getId() == selectedId) {
            if (reselectListener != null) {
                reselectListener.onTabReselected(selectedId);
            }
        } else {
            select(tab.getId());
            if (selectListener != null) {
                selectListener.onTabSelected(selectedId);
            }
        }
    }
}
