/*
 * Animated sprite centred on a Box2D body; it loops through the top row of 40×40 frames of texture
 * "bravovillage" plus Game.folder, four frames per second.
 */
package buildings;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.rallalia.awil.Game;

import handlers.B2DSprite;

public class Bravo extends B2DSprite{
    Texture tex = Game.res.getTexture("bravovillage" + Game.folder);
    TextureRegion[] sprites = TextureRegion.split(tex,40,40)[0];

    public Bravo(Body body) {
        super(body);
        setAnimation(sprites, 1.0f / 4f);
    }
}
