package handlers;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.rallalia.awil.Game;

/**
 * Plays the game's music and sound effects, all taken from Game.res. The fixed ones are fetched in
 * static initializers when the class is first used, so Game.res must already hold them at that
 * point.
 */
public class MusicManager {
	
	
	static Music music = Game.res.getMusic("music");
	static Sound click = Game.res.getSound("click");
	static Sound placement = Game.res.getSound("placement");
	static Sound denial = Game.res.getSound("denial");
	static Sound save = Game.res.getSound("save");
	static Sound wonder = Game.res.getSound("wonder");
	static Sound upgrade = Game.res.getSound("upgrade");
	static Sound entrance = Game.res.getSound("entrance");
	
	public static void playmusic(){
		
		System.out.println("play");
		music.play();
		music.setLooping(true);
		music.setVolume(1.0f);
	}
	
	public static void clicksound(){
		click.play(1.0f);
	}
	
	public static void savesound(){
		save.play(1.0f);
	}
	
	public static void wondersound(){
			wonder.play(1.0f);
	}
	
	public static void upgradesound(){
		upgrade.play(1.0f);
	}
	
	public static void entrancesound(){
		entrance.play(1.0f);
	}
	
	public static void placementsound(){
		placement.play(1.0f);
	}
	
	public static void denialsound(){
		denial.play(1.0f);
	}
	
	public static void eventsound(String event){
		// The sound is looked up by name on every call, so each event name passed in, such as
		// "flaw" or "ghost", must also be a sound key in Game.res.
		Game.res.getSound("" + event).play(1.0f);
	}
	
	public static void soundgiven(String sound){
		Game.res.getSound("" + sound).play(1.0f);
	}

}
