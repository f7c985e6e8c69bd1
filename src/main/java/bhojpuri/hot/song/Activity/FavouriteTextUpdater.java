/*
 * Runnable that resets SingleVideoActivity's favourite label to "Add in Favourite"; because it
 * touches a view, it must run on the UI thread.
 */
package bhojpuri.hot.song.Activity;

class FavouriteTextUpdater implements Runnable
{
    // Data
    final SingleVideoActivity activity;


    // Constructor
    FavouriteTextUpdater(SingleVideoActivity sva) { activity = sva; }



    @Override
    public void run()
    {
        activity.favTextView.setText("Add in Favourite");
    }
}
