/*
 * Builds the investment table page, a single table in a scroll pane created lazily and reachable
 * through its getters. Clearing the page empties the QInv data.
 */
package fme;

import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Página do quadro de investimento.
 */
public class Frame_QInv extends Pagina_Padrao {
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JScrollPane jScrollPane_QInv = null;
	private JTable_Tip jTable_QInv = null;

	public Frame_QInv() {
		super();
		this.setSize(fmeApp.width, 400);
		this.setBorder(null);
		this.setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(new LabelTitulo("QUADRO DE INVESTIMENTO"), null);
			jContentPane.add(new Label2020(), null);
			jContentPane.add(getJScrollPane_QInv(), null);
		}
		return jContentPane;
	}

	public JScrollPane getJScrollPane_QInv() {
		if (jScrollPane_QInv == null) {
			jScrollPane_QInv = new JScrollPane(getJTable_QInv());
			// The pane runs from y=55 for 330 pixels, ending at 385, inside the 400-pixel page
			// height.
			jScrollPane_QInv.setBounds(new Rectangle(15, 55, fmeApp.width - 30, 330));
		}
		return jScrollPane_QInv;
	}

	public JTable_Tip getJTable_QInv() {
		if (jTable_QInv == null) jTable_QInv = new JTable_Tip();
		return jTable_QInv;
	}

	public void clear_page() {
		CBData.QInv.Clear();
	}
}
