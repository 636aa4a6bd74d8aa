/*
 * Installs a DropTarget on the component. It accepts drags that carry the Java file-list flavour
 * or a text/uri-list string. On drop it turns either kind into a File array and passes it to the
 * listener. The drop is completed before the listener is called.
 */
package com.soldanor.util;

import com.soldanor.logging.Log;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes a component accept files dragged onto it and passes them to a listener. The drop is
 * delivered whatever the component's enabled state; the listener decides what to do with it.
 * Accepts the platform file list and, as some Linux desktops send, a text/uri-list.
 */
public class DTSFileDrop
{
	/**
	 * Null if the flavour cannot be built; then only file-list drags are accepted.
	 */
	private static DataFlavor uriListFlavor;

	static
	{
		try
		{
			uriListFlavor = new DataFlavor("text/uri-list;class=java.lang.String");
		}
		catch (ClassNotFoundException e)
		{
			uriListFlavor = null;
		}
	}

	public DTSFileDrop(Component target, final DTSFileDropListener listener)
	{
		// The new DropTarget registers itself with the component, so no reference to it needs to
		// be kept.
		new DropTarget(target, DnDConstants.ACTION_COPY, new DropTargetAdapter()
		{
			public void dragEnter(DropTargetDragEvent dtde)
			{
				if (isFileDrag(dtde))
					dtde.acceptDrag(DnDConstants.ACTION_COPY);
				else
					dtde.rejectDrag();
			}

			public void dragOver(DropTargetDragEvent dtde)
			{
				// Checks again on each move so that the acceptance matches the current drag data.
				dragEnter(dtde);
			}

			public void drop(DropTargetDropEvent dtde)
			{
				File[] files = null;
				try
				{
					// acceptDrop must come before getTransferData can be read.
					dtde.acceptDrop(DnDConstants.ACTION_COPY);
					files = getFiles(dtde.getTransferable());
					// Success means one of the two flavours was read; an empty list still succeeds
					// but reaches no listener.
					dtde.dropComplete(files != null);
				}
				catch (Exception e)
				{
					Log.error(DTSFileDrop.this, "Could not read dropped files", e);
					dtde.dropComplete(false);
				}
				// Called outside the try, so an exception from the listener is not logged as a
				// read failure.
				if (files != null && files.length > 0)
					listener.filesDropped(files);
			}
		}, true);
	}

	private static boolean isFileDrag(DropTargetDragEvent dtde)
	{
		return dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
				|| (uriListFlavor != null && dtde.isDataFlavorSupported(uriListFlavor));
	}

	private static File[] getFiles(Transferable t) throws Exception
	{
		if (t.isDataFlavorSupported(DataFlavor.javaFileListFlavor))
		{
			List<?> list = (List<?>) t.getTransferData(DataFlavor.javaFileListFlavor);
			return list.toArray(new File[list.size()]);
		}
		if (uriListFlavor != null && t.isDataFlavorSupported(uriListFlavor))
		{
			List<File> files = new ArrayList<File>();
			for (String line : ((String) t.getTransferData(uriListFlavor)).split("\r?\n"))
			{
				line = line.trim();
				if (line.length() > 0 && !line.startsWith("#"))
					files.add(new File(new URI(line)));
			}
			return files.toArray(new File[files.size()]);
		}
		return null;
	}
}
