package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JInternalFrame;

/**
 * O que as páginas do formulário têm em comum: a etiqueta que lhes dá a legenda, a validação
 * (sem mensagens, numa página sem regras) e a impressão da página inteira, com o cabeçalho e
 * os rodapés de CHPrint.start().
 */
abstract class Pagina_Padrao extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;
	String tag = "";

	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	public void print_page() {
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.print_page();
	}

	public CHValid_Grp validar_pg() {
		return new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
}
