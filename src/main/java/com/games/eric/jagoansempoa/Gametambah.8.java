package com.games.eric.jagoansempoa;
import android.app.Activity;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * The first digit of each bead field matches the column comments below. able1 and able2 split
 * these six columns into two halves of three columns each.
 */
@SuppressWarnings("ALL")
public class Gametambah extends Activity implements View.OnTouchListener, GestureDetector.OnGestureListener, View.OnClickListener {

    //kolom bawah
    ImageView biji11;
    /**
     * These fields are null until they are bound to views. able1 and able2 dereference every one
     * of them, so calling either before binding throws NullPointerException at the first unbound
     * bead.
     */
    ImageView biji12;

    ImageView biji14;
    ImageView biji15;
    ImageView biji16;
    ImageView biji17;
    ImageView biji18;

    //kolom kiri
    ImageView biji21;
    ImageView biji22;

    ImageView biji24;
    ImageView biji25;
    ImageView biji26;
    ImageView biji27;
    ImageView biji28;

    //kolom tengah
    ImageView biji31;
    ImageView biji32;

    ImageView biji34;
    ImageView biji35;
    ImageView biji36;
    ImageView biji37;
    ImageView biji38;

    //kolom tengah
    ImageView biji41;
    ImageView biji42;

    ImageView biji44;
    ImageView biji45;
    ImageView biji46;
    ImageView biji47;
    ImageView biji48;

    //kolom kanan
    ImageView biji51;
    ImageView biji52;

    ImageView biji54;
    ImageView biji55;
    ImageView biji56;
    ImageView biji57;
    ImageView biji58;

    //kolom atas
    ImageView biji61;
    ImageView biji62;

    ImageView biji64;
    ImageView biji65;
    ImageView biji66;
    ImageView biji67;
    ImageView biji68;

    // Enables beads 1x-3x and greys out and disables beads 4x-6x
    public void able1()
    {
        // The drawable and the enabled flag are set separately. Both must change together, or a
        // bead can look grey yet still respond, or look active yet ignore input.
        biji11.setBackgroundResource(R.drawable.biji);
        biji12.setBackgroundResource(R.drawable.biji);

        biji14.setBackgroundResource(R.drawable.biji);
        biji15.setBackgroundResource(R.drawable.biji);
        biji16.setBackgroundResource(R.drawable.biji);
        biji17.setBackgroundResource(R.drawable.biji);
        biji18.setBackgroundResource(R.drawable.biji);

        //kolom kiri
        biji21.setBackgroundResource(R.drawable.biji);
        biji22.setBackgroundResource(R.drawable.biji);

        biji24.setBackgroundResource(R.drawable.biji);
        biji25.setBackgroundResource(R.drawable.biji);
        biji26.setBackgroundResource(R.drawable.biji);
        biji27.setBackgroundResource(R.drawable.biji);
        biji28.setBackgroundResource(R.drawable.biji);

        //kolom tengah
        biji31.setBackgroundResource(R.drawable.biji);
        biji32.setBackgroundResource(R.drawable.biji);

        biji34.setBackgroundResource(R.drawable.biji);
        biji35.setBackgroundResource(R.drawable.biji);
        biji36.setBackgroundResource(R.drawable.biji);
        biji37.setBackgroundResource(R.drawable.biji);
        biji38.setBackgroundResource(R.drawable.biji);


        // A disabled View does not run its OnClickListener or pass touches to its OnTouchListener.
        // Any listeners set on these beads therefore fire only for the enabled half.
        biji11.setEnabled(true);
        biji12.setEnabled(true);

        biji14.setEnabled(true);
        biji15.setEnabled(true);
        biji16.setEnabled(true);
        biji17.setEnabled(true);
        biji18.setEnabled(true);

        //kolom kiri
        biji21.setEnabled(true);
        biji22.setEnabled(true);

        biji24.setEnabled(true);
        biji25.setEnabled(true);
        biji26.setEnabled(true);
        biji27.setEnabled(true);
        biji28.setEnabled(true);

        //kolom tengah
        biji31.setEnabled(true);
        biji32.setEnabled(true);

        biji34.setEnabled(true);
        biji35.setEnabled(true);
        biji36.setEnabled(true);
        biji37.setEnabled(true);
        biji38.setEnabled(true);

        // able2 sets exactly the opposite drawable and flag on every bead. After either call one
        // half is active and the other grey, never both active at once.
        biji41.setBackgroundResource(R.drawable.bijigray);
        biji42.setBackgroundResource(R.drawable.bijigray);

        biji44.setBackgroundResource(R.drawable.bijigray);
        biji45.setBackgroundResource(R.drawable.bijigray);
        biji46.setBackgroundResource(R.drawable.bijigray);
        biji47.setBackgroundResource(R.drawable.bijigray);
        biji48.setBackgroundResource(R.drawable.bijigray);

        //kolom kanan
        biji51.setBackgroundResource(R.drawable.bijigray);
        biji52.setBackgroundResource(R.drawable.bijigray);

        biji54.setBackgroundResource(R.drawable.bijigray);
        biji55.setBackgroundResource(R.drawable.bijigray);
        biji56.setBackgroundResource(R.drawable.bijigray);
        biji57.setBackgroundResource(R.drawable.bijigray);
        biji58.setBackgroundResource(R.drawable.bijigray);

        //kolom atas
        biji61.setBackgroundResource(R.drawable.bijigray);
        biji62.setBackgroundResource(R.drawable.bijigray);

        biji64.setBackgroundResource(R.drawable.bijigray);
        biji65.setBackgroundResource(R.drawable.bijigray);
        biji66.setBackgroundResource(R.drawable.bijigray);
        biji67.setBackgroundResource(R.drawable.bijigray);
        biji68.setBackgroundResource(R.drawable.bijigray);

        // Disabling these beads, rather than only greying them, keeps them from reacting while the
        // other half is in play.
        biji41.setEnabled(false);
        biji42.setEnabled(false);

        biji44.setEnabled(false);
        biji45.setEnabled(false);
        biji46.setEnabled(false);
        biji47.setEnabled(false);
        biji48.setEnabled(false);

        //kolom kanan
        biji51.setEnabled(false);
        biji52.setEnabled(false);

        biji54.setEnabled(false);
        biji55.setEnabled(false);
        biji56.setEnabled(false);
        biji57.setEnabled(false);
        biji58.setEnabled(false);

        //kolom atas
        biji61.setEnabled(false);
        biji62.setEnabled(false);

        biji64.setEnabled(false);
        biji65.setEnabled(false);
        biji66.setEnabled(false);
        biji67.setEnabled(false);
        biji68.setEnabled(false);
    }
    // Greys out and disables beads 1x-3x and enables beads 4x-6x
    public void able2()
    {
        // This mirrors able1 with every drawable and flag swapped. A bead added to one method
        // needs its matching line in the other, or it keeps whatever state the previous call left.
        biji11.setBackgroundResource(R.drawable.bijigray);
        biji12.setBackgroundResource(R.drawable.bijigray);

        biji14.setBackgroundResource(R.drawable.bijigray);
        biji15.setBackgroundResource(R.drawable.bijigray);
        biji16.setBackgroundResource(R.drawable.bijigray);
        biji17.setBackgroundResource(R.drawable.bijigray);
        biji18.setBackgroundResource(R.drawable.bijigray);

        //kolom kiri
        biji21.setBackgroundResource(R.drawable.bijigray);
        biji22.setBackgroundResource(R.drawable.bijigray);

        biji24.setBackgroundResource(R.drawable.bijigray);
        biji25.setBackgroundResource(R.drawable.bijigray);
        biji26.setBackgroundResource(R.drawable.bijigray);
        biji27.setBackgroundResource(R.drawable.bijigray);
        biji28.setBackgroundResource(R.drawable.bijigray);

        //kolom tengah
        biji31.setBackgroundResource(R.drawable.bijigray);
        biji32.setBackgroundResource(R.drawable.bijigray);

        biji34.setBackgroundResource(R.drawable.bijigray);
        biji35.setBackgroundResource(R.drawable.bijigray);
        biji36.setBackgroundResource(R.drawable.bijigray);
        biji37.setBackgroundResource(R.drawable.bijigray);
        biji38.setBackgroundResource(R.drawable.bijigray);


        // Every line sets an absolute state rather than toggling one. Calling able2 twice in a
        // row, or after nothing at all, gives the same result.
        biji11.setEnabled(false);
        biji12.setEnabled(false);

        biji14.setEnabled(false);
        biji15.setEnabled(false);
        biji16.setEnabled(false);
        biji17.setEnabled(false);
        biji18.setEnabled(false);

        //kolom kiri
        biji21.setEnabled(false);
        biji22.setEnabled(false);

        biji24.setEnabled(false);
        biji25.setEnabled(false);
        biji26.setEnabled(false);
        biji27.setEnabled(false);
        biji28.setEnabled(false);

        //kolom tengah
        biji31.setEnabled(false);
        biji32.setEnabled(false);

        biji34.setEnabled(false);
        biji35.setEnabled(false);
        biji36.setEnabled(false);
        biji37.setEnabled(false);
        biji38.setEnabled(false);

        // The plain bead drawable marks the half that is in play. It is the same resource able1
        // uses for columns 1 to 3.
        biji41.setBackgroundResource(R.drawable.biji);
        biji42.setBackgroundResource(R.drawable.biji);

        biji44.setBackgroundResource(R.drawable.biji);
        biji45.setBackgroundResource(R.drawable.biji);
        biji46.setBackgroundResource(R.drawable.biji);
        biji47.setBackgroundResource(R.drawable.biji);
        biji48.setBackgroundResource(R.drawable.biji);

        //kolom kanan
        biji51.setBackgroundResource(R.drawable.biji);
        biji52.setBackgroundResource(R.drawable.biji);

        biji54.setBackgroundResource(R.drawable.biji);
        biji55.setBackgroundResource(R.drawable.biji);
        biji56.setBackgroundResource(R.drawable.biji);
        biji57.setBackgroundResource(R.drawable.biji);
        biji58.setBackgroundResource(R.drawable.biji);

        //kolom atas
        biji61.setBackgroundResource(R.drawable.biji);
        biji62.setBackgroundResource(R.drawable.biji);

        biji64.setBackgroundResource(R.drawable.biji);
        biji65.setBackgroundResource(R.drawable.biji);
        biji66.setBackgroundResource(R.drawable.biji);
        biji67.setBackgroundResource(R.drawable.biji);
        biji68.setBackgroundResource(R.drawable.biji);

        // The enabling runs after the drawables are set, as in able1. Each line touches only its
        // own view, so swapping the two blocks would not change the final state.
        biji41.setEnabled(true);
        biji42.setEnabled(true);

        biji44.setEnabled(true);
        biji45.setEnabled(true);
        biji46.setEnabled(true);
        biji47.setEnabled(true);
        biji48.setEnabled(true);

        //kolom kanan
        biji51.setEnabled(true);
        biji52.setEnabled(true);

        biji54.setEnabled(true);
        biji55.setEnabled(true);
        biji56.setEnabled(true);
        biji57.setEnabled(true);
        biji58.setEnabled(true);

        //kolom atas
        biji61.setEnabled(true);
        biji62.setEnabled(true);

        biji64.setEnabled(true);
        biji65.setEnabled(true);
        biji66.setEnabled(true);
        biji67.setEnabled(true);
        biji68.setEnabled(true);
    }

}
