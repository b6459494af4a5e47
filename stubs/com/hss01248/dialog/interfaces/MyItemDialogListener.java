// Stand-in: written for this project, not the library's code; no registry here serves the library.
package com.hss01248.dialog.interfaces;

public interface MyItemDialogListener {

    void onItemClick(CharSequence text, int position);
}
