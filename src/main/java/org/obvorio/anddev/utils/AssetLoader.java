/*
 * Static helpers that load textures, fonts, music and sounds through the engine obtained from
 * GameManager, which must already be initialized with a context. Each loader takes the caller's
 * current reference and returns it at once if it is non-null, so a caller can pass a field and
 * assign the result back to load it only once. Most loaders then report the asset path to the
 * shared static listener, but loadTiledTexture never does. The unload methods pass textures back
 * to the engine's j().
 */
package org.obvorio.anddev.utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.e.b.a.a.a.a.a_2;
import org.anddev.andengine.opengl.c.f_2;

public final class AssetLoader {

	/**
	 * Shared by all loaders; set it before loading to get progress callbacks, or leave it null for
	 * none.
	 */
	public static AssetLoadListener listener = null;
	
	// loads a texture and its region data; the list holds the texture first, then the region data
    public static ArrayList loadTextureRegions(ArrayList textureRgns, String textureFolder, String textureFileName, boolean notifyListener)
    {
    	// A non-null list means this pack was loaded already, so nothing is reloaded or announced.
    	if(textureRgns!= null) return textureRgns;
    	
    	// create the container
    	textureRgns = new ArrayList();
    	
    	try 
    	{
    		a_2 texturePack = new org.anddev.andengine.e.b.a.a.a.a.b(GameManager.getInstance().getContext(), textureFolder)
    			.a(GameManager.getInstance().getContext(), textureFileName);
    			
    			// The list holds this texture at index 0, which unloadTextures reads back, and
    			// texturePack.b() at index 1.
    			final org.anddev.andengine.opengl.c.a_2 texture = texturePack.a();

		    	textureRgns.add(texture);
		    	textureRgns.add(texturePack.b());	
		    		    	    	
		    	// hand the texture over to the engine
		    	GameManager.getInstance().getEngine().j().a(texture);
			} 
    		
	    	catch (org.anddev.andengine.e.b.a.a.a.a.a.a e) 
	    	{
	    			// On failure nothing is loaded: the listener is not told and null is returned,
	    			// so the next call tries again.
	    			org.anddev.andengine.h.c.a(e);
	    			return null;
	    	}
	    	
    	// notify of loading the next texture
    	if(listener != null && notifyListener) 
    		listener.onLoaded(textureFolder + textureFileName);
    		
    	return textureRgns;    	
    }
    
    public static org.anddev.andengine.a.a.a loadMusic(org.anddev.andengine.a.a.a music, String soundFile)
    {
    	if(music != null) return music;    	
    	
    	try 
    	{    		
			music = org.anddev.andengine.a.a.b.a(GameManager.getInstance().getEngine().i(), GameManager.getInstance().getContext(), "mfx/" + soundFile);
			music.i();
		} 
    	catch (IOException e1) 
    	{
			// On IOException music stays null, yet the listener below is still told the path,
			// unlike in loadTextureRegions.
			org.anddev.andengine.h.c.a(e1);
		}
    	// notify of loading the next sound
    	if(listener != null) 
    		listener.onLoaded("mfx/" + soundFile);
    	
    	return music;  
    }
    
    public static org.anddev.andengine.a.b.a loadSound(org.anddev.andengine.a.b.a sound, String soundFile)
    {
    	if(sound != null) return sound;    	
    	
    	try 
    	{
			sound = org.anddev.andengine.a.b.b.a(GameManager.getInstance().getEngine().h(), GameManager.getInstance().getContext(), "mfx/" + soundFile);
		} 
    	catch (IOException e1) 
    	{
			org.anddev.andengine.h.c.a(e1);
		}
    	// notify of loading the next sound
    	if(listener != null) 
    		listener.onLoaded("mfx/" + soundFile);
    	
    	return sound;  
    }

     
    public static org.anddev.andengine.opengl.b.a loadFont(org.anddev.andengine.opengl.b.a font, int w, int h, String fontFile, int fontSize, int color)
    {
    	if(font != null) return font;
    	
        // The atlas is w by h with option f_2.e; the font is built into it, then the atlas goes to
        // the engine's j() and the font to its k().
        final org.anddev.andengine.opengl.c.a.a.a_2 fontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(w, h, f_2.e);
        font = org.anddev.andengine.opengl.b.b.a(fontTexture, GameManager.getInstance().getContext(), "fonts/" + fontFile, fontSize, color);
        GameManager.getInstance().getEngine().j().a(fontTexture);
        GameManager.getInstance().getEngine().k().a(font);
    	
    	// notify of loading the next font
    	if(listener != null) 
    		listener.onLoaded("fonts/" + fontFile);
    	
    	return font;   
    }
    
    
    public static org.anddev.andengine.opengl.b.a loadFont(org.anddev.andengine.opengl.b.a font, String fontFile, int fontSize, int color)
    {
    	// Uses a 512 by 512 atlas by default.
    	return loadFont(font, 512, 512, fontFile, fontSize, color);
    }
    
    
    
    public static org.anddev.andengine.opengl.c.e.b loadTexture(org.anddev.andengine.opengl.c.e.b texture, int w, int h, String fileName, boolean notifyListener)
    {
    	if(texture!= null) return texture;
    		       	
    	final org.anddev.andengine.opengl.c.a.a.a_2 textureAtlas = new org.anddev.andengine.opengl.c.a.a.a_2(w, h, f_2.e);
    	texture = org.anddev.andengine.opengl.c.a.a.b.a(textureAtlas, GameManager.getInstance().getContext(), fileName);
    		
    	GameManager.getInstance().getEngine().j().a(textureAtlas);
    		
    	// notify of loading the next texture
    	if(listener != null && notifyListener) 
    		listener.onLoaded(fileName);    	
    	
    	return texture;   	
    }
    
    
    public static org.anddev.andengine.opengl.c.e.c loadTiledTexture(org.anddev.andengine.opengl.c.e.c textureRegion, int w, int h, String textureFile, int columns, int rows)
    {
    	if(textureRegion != null) return textureRegion;

    	final org.anddev.andengine.opengl.c.a.a.a_2 tiledTextureAtlas = new org.anddev.andengine.opengl.c.a.a.a_2(w, h, f_2.e);    	
    	// The atlas is cut into columns by rows tiles; no listener is notified here.
    	textureRegion = org.anddev.andengine.opengl.c.a.a.b.a(tiledTextureAtlas, GameManager.getInstance().getContext(), textureFile, columns, rows);
    	GameManager.getInstance().getEngine().j().a(tiledTextureAtlas);    	

    	return textureRegion;    	
    }
    
    public static void unloadTextures(List textureRgns)
    {
    	if (textureRgns != null)
    	{	
    		// Only element 0, the texture from loadTextureRegions, is passed back; a list that is
    		// non-null but empty throws IndexOutOfBoundsException.
    		org.anddev.andengine.opengl.c.a_2 texture = (org.anddev.andengine.opengl.c.a_2)textureRgns.get(0);
    		GameManager.getInstance().getEngine().j().a(new org.anddev.andengine.opengl.c.a_2[]{texture});
    	}
    }

    
    public static void unloadTexture(org.anddev.andengine.opengl.c.e.a_2 textureRgn)
    {
    	if (textureRgn != null)
    		GameManager.getInstance().getEngine().j().a(new org.anddev.andengine.opengl.c.a_2[]{textureRgn.h()});
    }    
}
