package handlers;

import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

/**
 * Holds every texture, sound and music by key. Paths are read with Gdx.files.internal. An unknown
 * key gives null.
 */
public class Content {

	private HashMap<String, Texture> textures = new HashMap<String, Texture>();
	private HashMap<String, Sound> sounds = new HashMap<String, Sound>();
	private HashMap<String, Music> music = new HashMap<String, Music>();

	/**
	 * Loading a key again replaces the old asset and disposes it.
	 */
	private static <T extends Disposable> void replace(HashMap<String, T> map, String key, T asset) {
		T old = map.put(key, asset);
		if (old != null) {
			old.dispose();
		}
	}

	public void loadTexture(String path, String key) {
		replace(textures, key, new Texture(Gdx.files.internal(path)));
	}

	public Texture getTexture(String key) {
		return textures.get(key);
	}

	public void loadSound(String path, String key) {
		replace(sounds, key, Gdx.audio.newSound(Gdx.files.internal(path)));
	}

	public Sound getSound(String key) {
		return sounds.get(key);
	}

	public void loadMusic(String path, String key) {
		replace(music, key, Gdx.audio.newMusic(Gdx.files.internal(path)));
	}

	public Music getMusic(String key) {
		return music.get(key);
	}
}
