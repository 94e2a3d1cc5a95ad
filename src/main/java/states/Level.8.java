package states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector3;
import com.rallalia.awil.Game;
import entities.LevelHud;

public class Level extends GameState implements GestureDetector.GestureListener{
    /**
     * Grid is width cells per side. The initial selection is the centre cell, 21/2 = 10. A value
     * of 9999 in both coordinates means no cell is selected. These fields are static, so a
     * selection carries over into the next Level instance.
     */
    public static int width = 21,xselected=width/2,yselected=width/2;
    public static boolean loadingended = false;
    private LevelHud hud;
    Vector3 vec;

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // Taps are ignored until loading ends and while the hud is paused, except for the final
        // tutorial steps handled below.
        if(loadingended && !hud.pause) {
            if(!Game.tuton){
                vec.x = x;
                vec.y = y;
                vec.z = 0;
                // Converts the screen tap into world coordinates so it can be mapped to a grid
                // cell. vec is reused on every tap.
                cam.unproject(vec);
                // Screen y grows downward, so while a cell is selected this drops taps in the
                // bottom 100 pixels. With no selection, a tap anywhere is taken.
                if (xselected != 9999 && yselected != 9999 && y<Gdx.graphics.getHeight()-100) {
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    fainuovotap(xselected, yselected, hud);
                } else if (xselected == 9999 && yselected == 9999) {
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    fainuovotap(xselected, yselected, hud);
                }
            } else{
                // In the tutorial, a step with a target cell advances only when that cell is
                // tapped. Any other cell clears the selection to 9999 and keeps the step. Empty
                // branches swallow the tap without advancing, and steps not listed advance on any
                // tap.
                if (Game.steptut == 9) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    // width/2 is the centre cell, 10 with width 21.
                    if (xselected==width/2 && yselected==width/2) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 13){

                } else if (Game.steptut == 14){

                } else if (Game.steptut == 16) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    // One cell right of the centre, (11, 10).
                    if (xselected==width/2+1 && yselected==width/2) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 25) {

                } else if (Game.steptut == 26) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    // Unlike steps 9 and 16, this target and the later ones are fixed numbers and
                    // do not follow width.
                    if (xselected==11 && yselected==11) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 28) {

                } else if (Game.steptut == 30) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected == 12 && yselected == 10) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else {
                        xselected = 9999;
                        yselected = 9999;
                    }
                } else if (Game.steptut == 31){

                } else if (Game.steptut == 33) {

                } else if (Game.steptut == 34) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==11 && yselected==11) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 35) {

                } else if (Game.steptut == 36) {

                } else if (Game.steptut == 38) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==12 && yselected==9) {
                        fainuovotap(xselected, yselected, hud);
                        // Pans the camera 60 world units right after selecting, so later taps
                        // unproject against the moved view.
                        cam.translate(60, 0);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 39) {

                } else if (Game.steptut == 40) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==12 && yselected==11) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 41) {

                } else if (Game.steptut == 42) {
                    // Any tap here pans the camera another 60 units and advances, without reading
                    // the tap position.
                    cam.translate(60, 0);
                    Game.steptut++;
                } else if (Game.steptut == 43) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==13 && yselected==10) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 44) {

                } else if (Game.steptut == 45) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==14 && yselected==10) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 46) {

                } else if (Game.steptut == 47) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==14 && yselected==11) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 48) {

                } else if (Game.steptut == 50) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==13 && yselected==11) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 55) {

                } else if (Game.steptut == 54) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==13 && yselected==9) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 56) {
                    // Steps 56 and 57 select fixed cells wherever the tap lands.
                    xselected = 13;
                    yselected = 12;
                    fainuovotap(xselected, yselected, hud);
                    Game.steptut++;
                } else if (Game.steptut == 57) {
                    xselected = 13;
                    yselected = 9;
                    fainuovotap(xselected, yselected, hud);
                    Game.steptut++;
                } else if (Game.steptut == 68) {

                } else if (Game.steptut == 71) {
                    // Ends the tutorial without advancing the step, so the block below skips its
                    // step 71 branch on this same tap.
                    Game.tuton = false;
                } else{
                    Game.steptut++;
                }
            }
        }
        // This block sits outside the loading and pause check, so it also runs while the hud is
        // paused. A tap at step 69 that passed that check has already been moved to 70 by the
        // fallback branch above, and moves on to 71 here.
        if(Game.tuton){
            if (Game.steptut == 69) {
                Game.steptut++;
            } else if (Game.steptut == 70){
                Game.steptut++;
            } else if (Game.steptut == 71){
                Game.steptut++;
                // Closes the missions view, unpauses the hud and marks the level won as the
                // tutorial ends.
                LevelHud.missionsshow=false;
                hud.pause=false;
                hud.won=true;
                Game.tuton=false;
            }
        }
        // Returning false leaves the tap unconsumed, so other gesture handling still receives it.
        return false;
    }
}
