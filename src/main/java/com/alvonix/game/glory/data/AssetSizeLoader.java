package com.alvonix.game.glory.data;

import com.alvonix.game.glory.AlvonixTD;

import java.io.InputStream;

final class AssetSizeLoader implements org.obvorio.anddev.utils.AssetLoadListener {

	@Override
	public final void onLoaded(String args) {
		try {
			InputStream inputStream = org.obvorio.anddev.utils.GameManager.getInstance().getContext().getAssets()
					.open(args);
			// Adds the asset's available() byte count to the shared counter, then turns the
			// running total into the progress value through microsToSeconds.
			GameResourceManager.counter += inputStream.available();
			long time = (long) GameResourceManager.counter;
			AlvonixTD.instance
					.setProgress((float) GameResourceManager.microsToSeconds(time));
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
