/*
 * Animated Box2D sprite drawing 40x40 frames from the "bip" texture; place reloads those frames
 * into the existing animation and sets the static biptorender flags on Board and Level.
 */
package textures;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.rallalia.awil.Game;

import handlers.Animation;
import handlers.B2DSprite;

import states.Board;
import states.Level;

public class Bip extends B2DSprite{
    public float startingX;
    public float startingY;
    Texture tex = Game.res.getTexture("bip");
    /**
     * Row zero of 40x40 tiles, filled in before the constructor body calls setAnimation.
     */
    TextureRegion[] sprites = TextureRegion.split(tex,40,40)[0];

    public Bip(Body body) {
        super(body);
        setAnimation(sprites, 1f / 12f);
    }
    public void place(){
        tex = Game.res.getTexture("bip");
        sprites = TextureRegion.split(tex,40,40)[0];
        Board.biptorender = true;
        Level.biptorender = true;
        animation.setFrames(sprites, 1f / 12f);
    }
    public Animation returnanimation(){
        return animation;
    }
}
