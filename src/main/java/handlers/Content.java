package handlers;

import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

/**
 * Holds every texture, sound and music by key. Paths are read with Gdx.files.internal. An unknown
 * key gives null.
 */
public class Content {

	private HashMap<String, Texture> textures = new HashMap<String, Texture>();
	private HashMap<String, Sound> sounds = new HashMap<String, Sound>();
	private HashMap<String, Music> music = new HashMap<String, Music>();

	/**
	 * Loading a key again replaces the old texture and disposes it.
	 */
	public void loadTexture(String path, String key) {
		Texture old = textures.put(key, new Texture(Gdx.files.internal(path)));
		if (old != null) {
			old.dispose();
		}
	}

	public Texture getTexture(String key) {
		return textures.get(key);
	}

	public void loadSound(String path, String key) {
		Sound old = sounds.put(key, Gdx.audio.newSound(Gdx.files.internal(path)));
		if (old != null) {
			old.dispose();
		}
	}

	public Sound getSound(String key) {
		return sounds.get(key);
	}

	public void loadMusic(String path, String key) {
		Music old = music.put(key, Gdx.audio.newMusic(Gdx.files.internal(path)));
		if (old != null) {
			old.dispose();
		}
	}

	public Music getMusic(String key) {
		return music.get(key);
	}
}
