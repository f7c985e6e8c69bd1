/*
 * Row click listener for MenuAdapter that opens ListAllDataActivity with the adapter's whole video
 * list under the "mylist" key. Every row passes the same list, whatever its position.
 */
package bhojpuri.hot.song.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bhojpuri.hot.song.Activity.ListAllDataActivity;

class ListAllClickListener implements View.OnClickListener
{
    // Data
    final MenuAdapter adapter;



    // Constructor
    ListAllClickListener(MenuAdapter ma) { adapter = ma; }




    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(adapter.context, ListAllDataActivity.class);
        // NEW_TASK is needed because the adapter's context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("mylist", adapter.videos);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
