package com.alvonix.game.glory.data;

import com.alvonix.game.glory.AlvonixTD;

import java.io.InputStream;

final class AssetSizeLoader implements org.obvorio.anddev.utils.AssetLoadListener {

	@Override
	public final void onLoaded(String assetPath) {
		try {
			InputStream inputStream = org.obvorio.anddev.utils.GameManager.getInstance().getContext().getAssets()
					.open(assetPath);
			// Adds the asset's available() byte count to the shared counter, then turns the
			// running total into the progress value through bytesToMegabytes.
			GameResourceManager.bytesLoaded += inputStream.available();
			long bytes = GameResourceManager.bytesLoaded;
			AlvonixTD.instance
					.setProgress((float) GameResourceManager.bytesToMegabytes(bytes));
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
