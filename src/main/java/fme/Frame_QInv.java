package fme;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Página do quadro de investimento.
 */
public class Frame_QInv extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;
	String tag = "";

	private JPanel jContentPane = null;
	private JScrollPane jScrollPane_QInv = null;
	private JTable_Tip jTable_QInv = null;

	public Frame_QInv() {
		super();
		this.setSize(fmeApp.width, 400);
		this.setBorder(null);
		this.setContentPane(getJContentPane());
	}

	public void set_params(String _tag, HashMap params) {
		tag = _tag;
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
			jScrollPane_QInv.setBounds(new Rectangle(15, 55, fmeApp.width - 30, 330));
		}
		return jScrollPane_QInv;
	}

	public JTable_Tip getJTable_QInv() {
		if (jTable_QInv == null) jTable_QInv = new JTable_Tip();
		return jTable_QInv;
	}

	public void print_page() {
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		CBData.QInv.Clear();
	}

	public CHValid_Grp validar_pg() {
		return new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
	}
}
