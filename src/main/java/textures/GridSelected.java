/*
 * Grid highlight sprite that starts with frames from the "interest" texture; place swaps the "bip"
 * frames into its current animation, and returnnormal restores the "interest" frames.
 */
package textures;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.rallalia.awil.Game;

import handlers.B2DSprite;

public class GridSelected extends B2DSprite{
    public float startingX;
    public float startingY;
    Texture tex = Game.res.getTexture("interest");
    TextureRegion[] sprites = TextureRegion.split(tex,40,40)[0];

    public GridSelected(Body body) {
        super(body);
        setAnimation(sprites, 1f / 4f);
    }
    public void place(){
        tex = Game.res.getTexture("bip");
        sprites = TextureRegion.split(tex,40,40)[0];
        animation.setFrames(sprites, 1f / 4f);
    }
    public void returnnormal(){
        tex = Game.res.getTexture("interest");
        sprites = TextureRegion.split(tex,40,40)[0];
        // Unlike place, this calls setAnimation rather than setFrames on the existing animation.
        setAnimation(sprites, 1.0f / 4f);
    }
}
