// Stand-in for Google Mobile Ads' AdView: an empty view that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	
	public AdView(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
	}
	
	/**
	 * Does nothing, whereas the real AdView starts fetching an ad.
	 */
	public void loadAd(AdRequest _request) {
	}
	
	/**
	 * These lifecycle methods are empty. The real ones pause, resume and release the ad.
	 */
	public void pause() {
	}
	
	public void resume() {
	}
	
	public void destroy() {
	}
}
